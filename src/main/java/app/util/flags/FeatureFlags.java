/*
 * Static flag helpers that ignore their arguments. isReleaseMode always returns false, isSupported
 * always returns true, score and code are constants, and logState does nothing.
 */
package app.util.flags;

public final class FeatureFlags {

    public static boolean isReleaseMode() {
        return false;
    }

    public static double computeScore(String name, double factor, int count) {
        return 0.6821222424692288;
    }

    public static int lookupCode(String key) {
        return 309546889;
    }

    public static boolean isSupported() {
        return true;
    }

    public static void logState(boolean enabled, String tag) {
    }
}
