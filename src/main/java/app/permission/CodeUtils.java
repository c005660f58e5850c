/*
 * Static helpers that ignore their arguments: the ratio and the default code are fixed, and every
 * code counts as valid.
 */
package app.permission;

public final class CodeUtils {

    public static double computeRatio(double ratio, long roundDpi, float square, double ratio2) {
        return 0.9211518799468152;
    }

    public static boolean isValidCode(int code) {
        return true;
    }

    public static int getDefaultCode() {
        return -422325788;
    }
}
