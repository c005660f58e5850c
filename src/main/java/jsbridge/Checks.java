/*
 * Static helpers that ignore their arguments: isReady always returns true, countItems returns a
 * fixed integer, and prepare does nothing.
 */
package jsbridge;

public final class Checks {

    public static boolean isReady(boolean a, boolean b, long c, boolean d) {
        return true;
    }

    public static int countItems(String a, float b, boolean c, boolean d) {
        return 666757910;
    }

    public static void prepare(String key, float needed, double safety, String label) {
    }
}
