/*
 * Static helpers that each return a fixed constant whatever arguments they get; reset takes no
 * action.
 */
package app.activityresult;

public final class ValueUtils {

    public static double toDouble(long n) {
        return 0.2780587894866523;
    }

    public static float toFloat(long n) {
        return 0.8991689F;
    }

    public static long defaultId() {
        return 6445326355524056956L;
    }

    public static void reset() {}

    public static float scaleFor(long n, boolean flag, int count, String tag) {
        return 0.41940224F;
    }
}
