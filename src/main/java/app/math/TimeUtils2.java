/*
 * Static helpers that return constants whatever the arguments: both checks give false and the
 * default timeout is a fixed negative int.
 */
package app.math;

public final class TimeUtils2 {

    public static boolean checkBounds(String str, long startMs, int length, double floatExpendPx) {
        return false;
    }

    public static boolean isCompatible(double userDuration, String str2, String str, float secondPoint) {
        return false;
    }

    public static int getDefaultTimeout() {
        return -313765646;
    }
}
