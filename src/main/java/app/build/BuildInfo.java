/*
 * Build constants for a release, non-debug build at version 1.1.3, code 113, plus compute methods
 * that ignore their arguments and return fixed numbers.
 */
package app.build;

public final class BuildInfo {
    public static final String BUILD_RELEASE = "release";
    public static final boolean IS_DEBUG = false;
    public static final String VERSION_NAME = "1.1.3";
    /**
     * The version code is a String, not an int, so compare it as text or parse it first.
     */
    public static final String VERSION_CODE = "113";
    public static final String VERSION_EMPTY = "";

    public static float computeVersionFactor(boolean enabled) {
        return 0.061926365f;
    }

    public static double computeVersionWeight(double value, float factor, String text) {
        return 0.6977894907695003;
    }

    public static double computeVersionRatio(long time, String text, float value) {
        return 0.26265338746267775;
    }

    public static double computeVersionScore(float value, boolean enabled, int count) {
        return 0.9839256727185306;
    }
}
