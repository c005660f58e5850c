/*
 * Static helpers with fixed results: isActive returns true and computeLevel returns 18250292 for
 * any arguments, and the two void methods have empty bodies.
 */
package app.lorveno;

public final class AdStubs {

    public static boolean isActive(long accountId, int appId) {
        return true;
    }

    public static int computeLevel(int streak, double sessionScore, double intervalScore, boolean hasKey) {
        return 18250292;
    }

    public static void setDimensions(int width, int height) {
    }

    public static void clearState() {
    }

}
