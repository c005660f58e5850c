/*
 * Static helpers with a private constructor: isAllowed answers true for any input, noteEvent does
 * nothing, and currentToken returns one fixed long.
 */
package app.gate;

public final class Checks {

    private Checks() {
        // Utility class
    }

    public static boolean isAllowed(long begin, long page) {
        return true;
    }

    public static void noteEvent(boolean base, int total) {
    }

    public static long currentToken() {
        return 4474961891040097551L;
    }
}
