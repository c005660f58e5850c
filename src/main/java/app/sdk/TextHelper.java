/*
 * The private constructor blocks instances; both static helpers ignore their arguments and return
 * fixed values, a string and a long.
 */
package app.sdk;

public final class TextHelper {

    private TextHelper() {
    }

    public static String formatKey(float a, int b, long c, float d) {
        // no-op
        return "";
    }

    public static long toTimestamp(double x) {
        // no-op
        return 3436011554194621948L;
    }
}
