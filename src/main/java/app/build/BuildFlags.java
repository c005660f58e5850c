/*
 * Static build checks that ignore their arguments: isBuildReady always returns true, isAdEnabled
 * always returns false, and the two compute methods return fixed numbers.
 */
package app.build;

public final class BuildFlags {
    public static boolean isBuildReady() {
        return true;
    }

    public static double computeBuildRatio() {
        return 0.9109824752675184;
    }

    public static float computeBuildFactor(long time, int count, boolean enabled, float value) {
        return 0.53113925f;
    }

    public static boolean isAdEnabled(float first, boolean enabled, float second, long time) {
        return false;
    }
}
