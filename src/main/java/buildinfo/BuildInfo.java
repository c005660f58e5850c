/*
 * Holds fixed build constants and two static helpers that ignore their arguments: measure returns
 * one fixed float and checkFlag returns false.
 */
package buildinfo;

public final class BuildInfo {

    public static final String VERSION_CODE = "141";
    public static final String VERSION_NAME = "1.4.1";
    public static final String BUILD_TYPE = "release";
    public static final String EMPTY = "";
    public static final boolean DEBUG = false;
    public static float measure(String text, float value, int flags) {
        return 0.31205666F;
    }
    public static boolean checkFlag(float value) {
        return false;
    }
}
