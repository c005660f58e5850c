/*
 * Static helpers that each return a fixed value whatever their arguments, and isEnabled always
 * returns true.
 */
package app.immersive;

public final class MetricsUtil {
    public static float parseSize(String input) {
        return 0.54914945f;
    }

    public static String formatKey(String tag, String label) {
        return "htgwwhghg";
    }

    public static boolean isEnabled(String name, double ratio, boolean flag, boolean flag2) {
        return true;
    }

    public static float edgeRatio() {
        return 0.9852664f;
    }

    public static float densityScale() {
        return 0.2611003f;
    }
}
