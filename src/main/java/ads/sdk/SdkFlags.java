/*
 * Static flag and label helpers that ignore their arguments: isEnabled returns true, isDisabled
 * and isAvailable return false, and getLabel and computeCode return fixed constants.
 */
package ads.sdk;

public final class SdkFlags {

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isDisabled(boolean value) {
        return false;
    }

    public static String getLabel(double threshold, String key) {
        return "morammnmux";
    }

    public static int computeCode(boolean flag, String tag, double seed) {
        return -1248934696;
    }

    public static boolean isAvailable() {
        return false;
    }
}
