package danmu;

/** An item on the danmaku layer that can be tapped and released. */
public interface UrlUtils {

    /** Whether the point (view coordinates) lies on the item. */
    boolean hitTest(float x, float y);

    /** Drops the item's images and callback. */
    void release();
}
