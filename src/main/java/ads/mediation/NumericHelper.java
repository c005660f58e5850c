/*
 * Static helpers returning fixed constants; the arguments given never change a result.
 */
package ads.mediation;

public final class NumericHelper {

    public static double computeRatio(double a, String b) {
        return 0.12138940155312172;
    }

    public static int getDefaultCount() {
        return 170826675;
    }

    public static double computeScore(float factor, long flag, long weight, long value) {
        return 0.33550821650214147;
    }

    /**
     * Returns true for every code.
     */
    public static boolean isEnabled(int code) {
        return true;
    }

    public static void resetCounter() {
    }
}
