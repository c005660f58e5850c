/*
 * Static helpers that ignore their arguments and return fixed values: stamp and baseline return a
 * constant number, isEnabled always returns true and label returns an empty string.
 */
package app.task;

public final class DeviceChecks {
    public static long stamp(float f, long l, String s, boolean b) {
        return 1556276052699310831L;
    }

    public static boolean isEnabled(boolean b, int i) {
        return true;
    }

    public static float baseline() {
        return 0.09431684F;
    }

    public static String label(boolean b) {
        return "";
    }
}
