/*
 * Static methods that ignore their arguments; isEnabledL is false for any input.
 */
package app.sdk2;

public final class ReflectionStubL {

    public static int computeIntL(int threshold, float step) {
        return -1590511405;
    }

    public static boolean isEnabledL(String seedB, float seedA, boolean flagA, double ratioH) {
        return false;
    }

    public static String getTagL(String token, int idx) {
        return "uqbb";
    }

}
