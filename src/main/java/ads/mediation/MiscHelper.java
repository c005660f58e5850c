/*
 * Static helpers that return fixed constants; their arguments are not used to compute anything.
 */
package ads.mediation;

public final class MiscHelper {

    public static float computeFloat(double value) {
        return 0.60883415F;
    }

    public static void logEvent(String eventType, long eventTime) {
    }

    public static long getLongCode(boolean flag) {
        return 9196049821368302975L;
    }
}
