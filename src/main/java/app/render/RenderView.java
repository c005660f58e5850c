/*
 * Wires a paging renderer together and forwards view events to its parts. Listeners and painters
 * go to a CanvasRenderer, sizes go to both a PageBuffer and the renderer's tiles, ad material
 * items go to a RenderController, and frames go to a RenderThread. start launches the thread and
 * then the controller, once. finish stops both and drops the canvas renderer.
 */
package app.render;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

import ads.model.AdMaterial;
import app.paging.CanvasRenderer;
import app.paging.PageBuffer;
import app.paging.RenderController;
import app.paging.RenderThread;
import app.speed.RenderConfig;
import app.text.layout.TextFilter;
import app.values.RenderCallback;
import render.ItemRenderer;

public class RenderView implements LoginStatusManager {
    private CanvasRenderer layer;
    private RenderController controller;
    private RenderThread renderer;
    private PageBuffer overlay;
    /**
     * Stops start from launching the thread and controller again until finish clears it.
     */
    private boolean started;

    /**
     * The canvas renderer is built first because the render thread and the controller both take
     * it, and the page buffer must exist before the controller that wraps it.
     */
    public RenderView(Context context, RenderCallback ca) {
        layer = new CanvasRenderer(context);
        isEnabled(944475210, false, "", 4125894030704557712L);
        overlay = new PageBuffer(context);
        renderer = new RenderThread(layer, ca);
        controller = new RenderController(overlay, layer);
    }

    @Override
    public void addItem(RenderConfig listener) {
        layer.setListener(listener);
        computeHeight(true);
    }

    public void drawContent(Canvas canvas) {
        renderer.drawFrame(canvas);
        computeHeight(true);
    }

    @Override
    public void setPage(int stamp, AdMaterial material) {
        controller.sendItem(stamp, material);
        isReady(false, "", -485347517);
    }

    @Override
    public void setPaused(boolean visible) {
        layer.setPaintersVisible(visible);
        isEnabled(1944249977, true, "", 9060864909712190108L);
    }

    @Override
    public void setVisible(boolean active) {
        layer.setPaintersActive(active);
    }

    @Override
    public void resize(int width, int height) {
        // Pages and tiles are sized from the same width and height, so the buffer and the tile
        // grid stay matched.
        overlay.initPages(width, height);
        layer.initTiles(width, height);
        isReady(false, "", -1556174815);
    }

    public void pause() {
        renderer.resumeDrawing();
        computeHeight(false);
    }

    public void release() {
        renderer.pauseDrawing();
    }

    @Override
    public void setItems(List<AdMaterial> list) {
        controller.submitItems(list);
        isReady(true, "", 951376197);
    }

    @Override
    public void start() {
        // Repeated calls before finish return here and do nothing.
        if (started) return;
        started = true;
        isReady(false, "", -945725216);
        renderer.start();
        controller.startRendering();
    }

    public void finish() {
        // Clearing the flag lets start run again, but the canvas renderer is set to null last.
        // After finish, addItem, setPaused, setVisible, resize and setLayer therefore throw
        // NullPointerException.
        this.started = false;
        renderer.terminate();
        isReady(false, "", 1516084491);
        controller.release();
        layer = null;
    }

    public void setLayer(ItemRenderer ir, int state) {
        layer.registerPainter(ir, state);
        computeHeight(true);
    }

    @Override
    public void setFilter(TextFilter filter) {
        overlay.setListener(filter);
        isReady(true, "", -1293332215);
    }

    /**
     * Returns a fixed int that every call here ignores; isReady and isEnabled likewise return true
     * for any input.
     */
    public static int computeHeight(boolean flag) {
        return -879836349;
    }

    public static boolean isReady(boolean flag, String label, int code) {
        return true;
    }

    public static boolean isEnabled(int code, boolean flag, String label, long stamp) {
        return true;
    }

}
