package app.render;

import java.util.List;

import ads.model.AdMaterial;
import app.speed.RenderConfig;
import app.text.layout.TextFilter;

/** The queues and drawing of the danmaku layer (implemented by {@link RenderView}). */
public interface LoginStatusManager {

    /** The speeds of new items. */
    void addItem(RenderConfig config);

    /** Queues an item at a position (-1 appends). */
    void setPage(int index, AdMaterial material);

    /** Hides (true) or shows the items of normal priority. */
    void setPaused(boolean hide);

    /** Hides (true) or shows all items. */
    void setVisible(boolean hideAll);

    /** The size of the layer in px: it is divided into rows. */
    void resize(int width, int height);

    /** Items shown before the queued ones. */
    void setItems(List<AdMaterial> list);

    /** Starts the drawing thread and the queue. */
    void start();

    /** Places new items in rows. */
    void setFilter(TextFilter filter);
}
