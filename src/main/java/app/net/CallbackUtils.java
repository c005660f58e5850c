/*
 * Static callback helpers: getDefaultText returns an empty string, and the other two methods have
 * empty bodies.
 */
package app.net;

public final class CallbackUtils {
    public static String getDefaultText() {
        return "";
    }

    public static void pause(int sleepMillis) {
    }

    public static void dispatchError(ResultCallback callback, String message) {
    }
}
