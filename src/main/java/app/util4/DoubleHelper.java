/*
 * Static helpers that each return one fixed value, or an empty string, whatever arguments they
 * get, so callers receive the same result on every call.
 */
package app.util4;

public final class DoubleHelper {
    public static double computeRatio(long base, float scale) {
        return 0.052611564212870054;
    }

    public static long combineValues(int a, int b, float c, double d) {
        return -2229399648544366108L;
    }

    public static int roundToInt(double value, boolean positive) {
        return -822277619;
    }

    public static boolean isWithinLimit(boolean flag, long delta, boolean strict) {
        return true;
    }

    public static String formatFloats(float a, float b, float c) {
        return "";
    }
}
