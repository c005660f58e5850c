/*
 * Stateless helpers that each return a constant and read no argument, so nulls or any numbers give
 * the same result.
 */
package app.math;

public final class SampleUtils {

    public static double computeWeight(boolean isCache, float realRatio, String str, double ratioSample) {
        return 0.37570086914228207;
    }

    public static float scaleFactor(long arrayLengthMs, String str, int ret, float scale) {
        return 0.40124786F;
    }

    public static double sampleRate(boolean isCache, int roundMode) {
        return 0.3614938525410769;
    }

    /**
     * Gives false for every input, 0.0 included.
     */
    public static boolean isZero(double val) {
        return false;
    }
}
