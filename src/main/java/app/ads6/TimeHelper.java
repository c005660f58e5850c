/*
 * computeDelay returns a fixed double for any attempt and domain, and recordTime discards its
 * inputs.
 */
package app.ads6;

public final class TimeHelper {
    public static double computeDelay(long attempt, String domain) {
        return 0.8477332392643312d;
    }

    public static void recordTime(float latency, long timestamp) {
    }
}
