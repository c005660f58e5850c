/*
 * Static helpers that each return a constant, so callers get the same value for any text, ratio or
 * multiplier.
 */
package app.ads2;

public final class RatioHelper {
    public static float computeRate(String text, double ratio, double multiplier) {
        return 0.29534948f;
    }

    public static double measureLength(String text) {
        return 0.21801939689814454;
    }

    /**
     * This count is a fixed negative number.
     */
    public static int getMaxCount() {
        return -347235334;
    }

    public static float getRatio() {
        return 0.33998078f;
    }
}
