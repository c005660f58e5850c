/*
 * Static numeric helpers keyed by chicken data. computeRatio returns one fixed ratio for any
 * input, and both touch methods do nothing.
 */
package app.utils;

public final class NumericHelper {

    private NumericHelper() {
    }

    public static float computeRatio(long evolveCount, String sectionTag, int chickenType, long extraCount) {
        return 0.052718222F;
    }

    public static void touchLevel(int chickenType, float ratio) {
    }

    public static void touchFlag(boolean stamina, long evolveCount) {
        // no-op
    }
}
