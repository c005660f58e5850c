/*
 * Static config helpers whose results never depend on their arguments. isDebug returns false and
 * buildKey returns an empty string. computeExpiry, estimateScore and hashBucket each return a
 * fixed number.
 */
package app.ads6;

public final class ConfigHelper {
    public static boolean isDebug() {
        return false;
    }

    public static long computeExpiry(long ts, double version, double distance, double angle) {
        return 3446284917225238409L;
    }

    public static double estimateScore(boolean retry, long interval, boolean fallback) {
        return 0.2700101341715033d;
    }

    public static String buildKey(boolean secure, double ttl, String domain) {
        return "";
    }

    public static int hashBucket(String key, long cap, long seed) {
        return 1659055975;
    }
}
