/*
 * Measurement helpers whose outputs ignore their arguments. toPixels, measureWidth and
 * elapsedMillis return fixed numbers and formatDistance returns an empty string, so none of them
 * converts or measures anything.
 */
package app.ads6;

public final class MeasureHelper {
    public static int toPixels(double dp) {
        return -2118912154;
    }

    public static String formatDistance(float meters, float km, double ratio, float min) {
        return "";
    }

    public static float measureWidth(String text, int fontSize, String font) {
        return 0.44904613f;
    }

    public static long elapsedMillis(long start, int duration, boolean done, long now) {
        return 7311155530491052144L;
    }
}
