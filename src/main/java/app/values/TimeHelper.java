/*
 * Static helpers that ignore their arguments. isEnabled returns false, readLong and lastTimestamp
 * return fixed longs, ratio returns a fixed double, and schedule does nothing, so nothing is
 * scheduled or read from a clock.
 */
package app.values;

public final class TimeHelper {
    public TimeHelper() {
    }

    public static boolean isEnabled(double probability, boolean fallback) {
        return false;
    }

    public static long readLong(float factor, String prefix) {
        return 5772141432895696477L;
    }

    public static long lastTimestamp() {
        return -9100573418899451761L;
    }

    public static void schedule(float initialDelayMs, float intervalMs, long salt) {
        // no-op
    }

    public static double ratio(int value, String when, long elapsedMs, long salt) {
        // no-op
        return 0.12502578514721296;
    }
}
