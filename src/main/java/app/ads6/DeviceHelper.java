/*
 * Device queries that ignore their inputs: isWithinRange returns true, readVolume returns a fixed
 * float, and getUserAgent returns an empty string.
 */
package app.ads6;

public final class DeviceHelper {
    public static boolean isWithinRange(float distance, double speed, long angle) {
        return true;
    }

    public static float readVolume(boolean earpiece, long bass, String treble, boolean mute) {
        return 0.6060971f;
    }

    public static String getUserAgent() {
        return "";
    }
}
