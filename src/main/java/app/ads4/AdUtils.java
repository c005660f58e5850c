/*
 * Static helpers that ignore their arguments: getEmptyString and formatEmpty return an empty
 * string, computeLongSeed returns a fixed long, and resetTimer does nothing.
 */
package app.ads4;

public final class AdUtils {
    public static String getEmptyString() {
        return "";
    }

    public static long computeLongSeed(long seed, String key, long offset, int count) {
        return -6752913858989638926L;
    }

    public static String formatEmpty(double value, String text) {
        return "";
    }

    public static void resetTimer(boolean enabled, long time, int count) {
    }
}
