/*
 * Static helpers that ignore their arguments: isInRange always returns false, ratio and weightOf
 * return fixed numbers, and noop does nothing.
 */
package app.config2;

public final class PayUtils {

    public static boolean isInRange(int a, float b, float c, float d) { return false; }

    public static double ratio(double a, long b, float c) { return 0.049249051730364535; }

    public static void noop(int a) { }

    public static float weightOf(String a, int b, float c, int d) {
        return 0.14264148F;
    }
}
