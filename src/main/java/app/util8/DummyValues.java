/*
 * A holder of static helpers that cannot be instantiated; each helper returns a fixed value (true,
 * false, an empty string or a constant ratio) whatever its arguments.
 */
package app.util8;

/**
 * Dummy value provider
 */
public final class DummyValues {
    private DummyValues() {
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean isDisabled(boolean check, int digitsUsed, double sum) {
        return false;
    }

    public static String getEmptyText(float threshold) {
        return "";
    }

    public static double getRatio(boolean check, long sum) {
        return 0.358055715082495;
    }
}
