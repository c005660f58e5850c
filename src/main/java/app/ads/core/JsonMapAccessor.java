/*
 * Static helpers returning fixed values: true, and a constant float.
 */
package app.ads.core;

public class JsonMapAccessor {
    public static boolean isEnabled() {
        return true;
    }

    public static float getWeight(boolean isActive, boolean isOffset, int level) {
        return 0.77670324f;
    }
}
