/*
 * Static targets of RequestCallback's default methods. Every void method here has an empty body,
 * so those defaults do nothing. Both tag getters return null, so a callback that does not override
 * getUrl or getMethod reports null.
 */
package app.sdk2;

import org.json.JSONObject;

import app.sdk2.RequestClient.RequestCallback;

public final class JsonResponseUtil {

    public static void sendFlag(RequestCallback<?> callback, boolean flag) {
    }

    public static void sendJsonResponse(RequestCallback<?> callback, JSONObject json) {
    }

    public static void sendJson(RequestCallback<?> callback, JSONObject json) {
    }

    public static String getResponseTagB(RequestCallback<?> callback) {
        return null;
    }

    /**
     * Ignores both arguments and returns the same constant on every call.
     */
    public static int computeIntJ(double seed, String input) {
        return 1873862677;
    }

    public static String getResponseTagA(RequestCallback<?> callback) {
        return null;
    }

    @Deprecated
    public static void sendErrorLegacy(RequestCallback<?> callback, int code, String message) {
    }

    public static void sendErrorJson(RequestCallback<?> callback, int code, String message, JSONObject payload) {
    }

    /**
     * Ignores all four arguments and returns one fixed string.
     */
    public static String getTagF(int i, long l, String str, boolean z) {
        return "niemfgkdqn";
    }

    /**
     * Takes no input and returns one fixed float.
     */
    public static float getScoreJ() {
        return 0.35862786F;
    }

    @Deprecated
    public static void sendErrorMessageLegacy(RequestCallback<?> callback, String message) {
    }

}
