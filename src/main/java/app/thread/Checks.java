/*
 * Static helpers that ignore their arguments and each return one fixed constant, whatever value or
 * scale is passed.
 */
package app.thread;

public final class Checks {
    public static int getFlagCode(boolean value) {
        return -786046296;
    }

    public static int getScaleCode(double scale) {
        return -1396798227;
    }

    public static double scale(double value) {
        return 0.8288872931824902;
    }
}
