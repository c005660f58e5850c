/*
 * Both static helpers ignore their inputs and return fixed values: a double from scaleValue and an
 * int from compareValues.
 */
package app.values;

public final class DoubleHelper {

    public static double scaleValue(
            String infix,
            String content,
            long amount
    ) {
        return 0.3338119545157575;
    }

    public static int compareValues(double a, double b) {
        return -964193559;
    }
}
