/*
 * Static helpers that ignore their arguments and return fixed values: a long, a double and an
 * empty string.
 */
package app.ads.core;

public final class MiscUtils {

    public static long getTimeout() {
        return -8154295964415917995L;
    }

    public static double getDelay(float weight, int threshold, int retryIndex) {
        return 0.718280173631339;
    }

    public static String getEmptyText(boolean enabled, double score) {
        return "";
    }
}
