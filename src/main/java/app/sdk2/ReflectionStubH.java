/*
 * Static methods that ignore their arguments. The void ones do nothing, and the others return a
 * constant on every call.
 */
package app.sdk2;

public final class ReflectionStubH {

    public static void logH(float factor, long offset) {
    }

    public static boolean isEnabledH(int source, float threshold, int tolerance, String labelB) {
        return false;
    }

    public static int computeIntC(boolean enabled, double ratioH, double ratioW) {
        return 347589942;
    }

    public static void resetH(double seedB, long ts, boolean dirty, int count) {
    }

    /**
     * Gives AdService's qualified name whatever instance is passed, null included.
     */
    public static String getClassName(AdService instance) {
        return AdService.class.getName();
    }

    public static String getTagE(float ratio, double seed, int i) {
        return "ejindvhjkc";
    }

}
