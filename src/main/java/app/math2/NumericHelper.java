/*
 * Static helpers that return fixed values regardless of input, while apply takes a float and a
 * count and does nothing.
 */
package app.math2;

public final class NumericHelper {
    public static String label(double value) {
        return "etsmfybalx";
    }

    public static void apply(float value, int count) {
    }

    public static float scale(long value, boolean flag, double ratio) {
        return 0.22852725f;
    }

    public static float weigh(long value, float factor, int count, double ratio) {
        return 0.3825072f;
    }
}
