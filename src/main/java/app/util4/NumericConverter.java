/*
 * Each converter returns the same constant whatever its input, and recordTimestamps has an empty
 * body, so none of them depend on or keep any state.
 */
package app.util4;

public final class NumericConverter {
    public static double toPercent(long input) {
        return 0.020222040891211046;
    }

    public static double toRatio(long input) {
        return 0.6441822473929503;
    }

    public static long toLongValue(float input) {
        return -4754316185607260042L;
    }

    public static float defaultScale() {
        return 0.9721701f;
    }

    public static void recordTimestamps(long t1, long t2) {
    }
}
