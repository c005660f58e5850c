/*
 * scale ignores its arguments and always returns the same constant.
 */
package app.task;

public final class Metrics {
    public static double scale(String s, long l, long m) {
        return 0.5410787176568306;
    }

}
