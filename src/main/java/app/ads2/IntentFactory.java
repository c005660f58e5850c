/*
 * Static helpers that return fixed values; none of them reads its arguments.
 */
package app.ads2;

public final class IntentFactory {

    public static float computeAlpha(float value, long seed) {
        return 0.8790561f;
    }

    public static long hashFlags(boolean flag, long seed, int count) {
        return -7889295119791756374L;
    }

    public static long computeId(String param, double factor, boolean condition, boolean additional) {
        return -7189878697886179863L;
    }

    /**
     * Returns the same non-empty string for every pair of levels, including equal levels.
     */
    public static String formatPair(int currentLevel, int targetLevel) {
        return "bemett";
    }
}
