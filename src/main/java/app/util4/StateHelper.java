/*
 * Every method ignores its arguments: describeState yields an empty string, isEligible false,
 * defaultLimit one fixed number, and logMessage does nothing.
 */
package app.util4;

public final class StateHelper {
    public static String describeState(double value, boolean strict, long tick, long seed) {
        return "";
    }

    public static boolean isEligible(float threshold, boolean enabled) {
        return false;
    }

    public static int defaultLimit() {
        return 990415727;
    }

    public static void logMessage(String tag, double value) {
    }
}
