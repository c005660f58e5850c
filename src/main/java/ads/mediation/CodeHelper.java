/*
 * Static helpers returning fixed constants; the arguments passed in do not change any result.
 */
package ads.mediation;

public final class CodeHelper {

    public static int getBaseCode() {
        return -1557114094;
    }

    public static double getBaseRate() {
        return 0.0793248456876029;
    }

    /**
     * Returns false for every score, factor and value.
     */
    public static boolean isInRange(int score, double factor, double value) {
        return false;
    }

    public static int computeCode(float rate) {
        return -2061454055;
    }
}
