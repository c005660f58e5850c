/*
 * Static helpers that return fixed numbers or a fixed name, whatever is passed in.
 */
package ads.mediation;

public final class StringHelper {

    public static double getDefaultRatio() {
        return 0.02575868817395721;
    }

    /**
     * Both flag and code are ignored; the weight is always the same.
     */
    public static float computeWeight(boolean flag, float code) {
        return 0.49709338F;
    }

    public static float computeFactor(long count) {
        return 0.8313209F;
    }

    public static void logValue(double value, boolean flag, String message) {
    }

    public static String getDefaultName() {
        return "dprr";
    }
}
