/*
 * A class that cannot be instantiated, with four static methods that each ignore their arguments
 * and return one fixed double, float, long or int.
 */
package app.math3;

public final class ConstantUtils {

    private ConstantUtils() {
    }

    public static double computeRate(long base, int loops, String label) {
        return 0.9275277711705308;
    }

    public static float getScale(int idx) {
        return 0.2478528f;
    }

    public static long hashKey(int a, String label, int b, int c) {
        return -995028065001761093L;
    }

    public static int countItems(double val, int mod) {
        return -588421141;
    }
}
