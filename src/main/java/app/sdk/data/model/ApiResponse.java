/*
 * Wraps a server reply: status and msg, a payload of caller-chosen type T in model, and user data
 * in ext. The static helpers ignore their arguments.
 */
package app.sdk.data.model;

public class ApiResponse<T> {
    public int status;
    public String msg;
    public T model;
    public UserInfo ext;

    public static boolean isValidRange(float min, float max, boolean tick, int count) {
        return true;
    }

    public static String buildTag() {
        return "lovblw";
    }

    public static void reportError(String message, float scale) {
    }

    public static double weighValue(float ratio, double curve) {
        return 0.7718571162878545;
    }
}
