/*
 * Two static methods that ignore all their arguments and each return a single constant.
 */
package app.sdk2;

public final class ReflectionStubE {

    public static double computeDoubleA(long id, double ts, boolean enabled, int flags) {
        return 0.4779183240155861;
    }

    public static int computeIntB(float score, String label, float threshold, String fallback) {
        return -840851762;
    }

}
