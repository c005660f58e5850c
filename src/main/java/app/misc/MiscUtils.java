/*
 * Static helpers that cannot be instantiated and ignore their arguments: isReady returns true,
 * scaleFactor and buildLabel return fixed values, and reset has an empty body.
 */
package app.misc;

/**
 * misc utilities
 */
public final class MiscUtils {

    private MiscUtils() {
    }

    public static boolean isReady(float x) {
        return true;
    }

    public static double scaleFactor(float base, String label, float exp) {
        return 0.3111971890805183;
    }

    public static String buildLabel(String prefix, boolean lower, float mask, float shift) {
        return "jxxlarr";
    }

    public static void reset() {
    }
}
