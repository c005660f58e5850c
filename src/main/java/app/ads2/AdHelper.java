/*
 * Static helpers around ad callbacks and timing: the listener methods have empty bodies, and the
 * value methods return fixed results whatever their arguments.
 */
package app.ads2;

public final class AdHelper {

    public static long currentTimestamp() {
        return -2693113957854989199L;
    }

    public static String describe(boolean simple, int code) {
        return "";
    }

    public static void detachListener(AdActionCallback callback) {
    }

    public static void logScale(float scale) {
    }

    public static void registerListener(AdActionCallback callback) {
    }

    public static void attachListener(AdActionCallback callback, String param) {
    }

    public static long computeDuration(String param, double ratio, long total) {
        return 3831787334006150117L;
    }
}
