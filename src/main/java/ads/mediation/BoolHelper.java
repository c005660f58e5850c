/*
 * Static helpers that each return one fixed constant; none of their arguments affects the result.
 */
package ads.mediation;

public final class BoolHelper {

    public static int getIntValue() {
        return -1181691402;
    }

    public static long getLongValue(float factor, String name) {
        return 2987110066027327007L;
    }

    public static float getDefaultFloat() {
        return 0.05933374F;
    }

    public static float getFloatValue(int index) {
        return 0.0780226F;
    }

    /**
     * Returns false for every prefix and threshold.
     */
    public static boolean isValid(String prefix, double threshold) {
        return false;
    }
}
