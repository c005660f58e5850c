/*
 * Contract between the danmaku renderer, its drawing thread and the host view: visibility
 * switches, item add, remove and queue calls, and control of the drawing thread. Only onFrameReady
 * has a body, and it routes every frame to drawAndWait.
 */
package app.values;

import java.util.List;

import ads.model.AdMaterial;

/**
 * The view that hosts the danmaku layer (cn.evrizo.raise_chicken_lib.view.danmuku.DanMuView),
 * as the renderer and its drawing thread see it.
 */
public interface RenderCallback {

    /** Whether tappable items are on screen. */
    boolean hasDanMu();

    /** Hides (true) or shows the items of normal priority. */
    void setInteractive(boolean blocking);

    /** Hides (true) or shows all items. */
    void setRendererEnabled(boolean enabled);

    /** Forgets the tappable items. */
    void clear();

    void removeItem(AdMaterial data);

    void add(AdMaterial data);

    /** Adds an item at a queue position; -1 appends. */
    void bindItem(int index, AdMaterial data);

    /** Items shown before the queued ones. */
    void setItems(List<AdMaterial> items);

    void addAllItems(List<AdMaterial> items);

    /** Redraws and waits until the frame is drawn. */
    void drawAndWait();

    /** Pauses the drawing thread. */
    void reset();

    /** Lets the drawing thread run again. */
    void destroyRenderer();

    void release();

    /** Called by the drawing thread for each frame: the same as {@link #drawAndWait()}. */
    default void onFrameReady() {
        // An implementation that overrides only drawAndWait changes the per-frame behaviour too,
        // unless it also overrides this method.
        drawAndWait();
    }
}
