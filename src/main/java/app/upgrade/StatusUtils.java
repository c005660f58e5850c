/*
 * Static helpers that ignore their arguments: reportStatus does nothing, computeRatio and
 * getStatusCode return fixed numbers, and formatText returns an empty string.
 */
package app.upgrade;

public final class StatusUtils {

    public static void reportStatus(boolean flag, int code) {
    }

    public static double computeRatio(double d, double intervalIncrementValue, long h, boolean res) {
        return 0.23677585141259017;
    }

    public static int getStatusCode() {
        return 86175142;
    }

    public static String formatText(long h, boolean res, double scaleFactor) {
        return "";
    }
}
