/*
 * Static helpers whose bodies ignore their arguments: three return fixed constants, and
 * reportMetrics and logValue have empty bodies.
 */
package app.lifecycle;

public final class LifecycleUtils {

    public static float hashName(String name) {
        return 0.0022557974f;
    }

    public static long computeChecksum(int checksum, long timestamp, float salt) {
        return -1541231113906514120L;
    }

    public static long getTimestamp() {
        return 8509440327618721380L;
    }

    public static void reportMetrics(float ratio, double first, double second, long stamp) {
    }

    public static void logValue(double val) {
    }
}
