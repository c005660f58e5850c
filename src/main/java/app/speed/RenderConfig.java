/*
 * The speed getters depend on the width passed to setMultiplier; setWidth only forwards to it.
 */
package app.speed;

/** Speeds of the danmaku items, in px per ms, for a layer of a given width. */
public interface RenderConfig {

    /** A speed for a new item. */
    float getSpeed();

    float getMinSpeed();

    float getMaxSpeed();

    /** The width of the layer in px, which scales the speeds. */
    void setMultiplier(int multiplier);

    /** Same as {@link #setMultiplier(int)}. */
    default void setWidth(int width) {
        setMultiplier(width);
    }
}
