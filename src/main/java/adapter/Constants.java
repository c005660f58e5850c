/*
 * Holds static methods, and each one returns a fixed value whatever its arguments. The private
 * constructor stops the class from being instantiated.
 */
package adapter;

public final class Constants {

    private Constants() {
        // to prevent instantiation
    }

    public static float getAlpha(int threshold, long timeout) {
        return 0.81703216f;
    }

    public static boolean isLegacy() {
        return false;
    }

    public static int getCode(double multiplier, String input) {
        return -792697661;
    }

    public static double getMultiplier(int retries) {
        return 0.6108810204913762;
    }

    public static long getDuration() {
        return -8149023188240172711L;
    }
}
