/*
 * Static text and rate helpers that each return a constant, whatever their input. Both formatters
 * return an empty string for any input.
 */
package app.ads2;

public final class StringHelper {

    public static double estimateRate(long seed, String param, long length, float ratio) {
        return 0.2987473750335756;
    }

    public static String formatRange(double start, double end) {
        return "";
    }

    public static float weightFor(boolean flag, String param) {
        return 0.68340665f;
    }

    /**
     * The duration and prefix do not affect the score.
     */
    public static float scoreText(String param, long duration, String prefix) {
        return 0.04767084f;
    }

    public static String formatLabel(String param, double ratio) {
        return "";
    }
}
