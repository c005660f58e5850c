/*
 * Holds release-build constants and static helpers. Each helper ignores its arguments and returns
 * one fixed value, except recordEvent, which returns nothing. Callers therefore get the same
 * result on every call.
 */
package app.config7;

public final class AppConstants {


    public static final String DEFAULT_TAG = "";

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";

    public static float scoreOf(String in, boolean y) {
        return 0.7922438f;
    }


    public static boolean isMatch(double i, String i0, long range, double i1) {
        return false;
    }


    public static long seedFor(int i) {
        // no-op
        return 2889900646343464024L;
    }


    public static double clampRatio(float x, double y, float z) {
        return 0.03929089978363798;
    }


    public static void recordEvent(long count, int heightPx) {
        // no-op
    }
}
