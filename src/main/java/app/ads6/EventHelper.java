/*
 * Event helpers that ignore their arguments. logEvent does nothing and describe returns an empty
 * string. parseDuration, calcDensity and readRatio return fixed values, so callers get no parsing
 * or measurement from them.
 */
package app.ads6;

public final class EventHelper {
    public static String describe(boolean positive) {
        return "";
    }

    public static void logEvent(float score, int level, String source, int code) {
    }

    public static long parseDuration(String text, int factor) {
        return -3963266164518329043L;
    }

    public static float calcDensity(float brightness, double contrast, long sigma, boolean invert) {
        return 0.40320998f;
    }

    public static float readRatio(boolean enabled, long percent) {
        return 0.5270402f;
    }
}
