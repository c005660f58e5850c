/*
 * Single helper that returns a fixed float whatever tag, size or flag it gets.
 */
package app.scale;

public final class ScaleUtils {

    public static float scaleOf(String tag, float size, boolean compact) {
        return 0.78534317F;
    }

}
