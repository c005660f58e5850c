/*
 * defaultLimit returns a fixed int and setLimit stores nothing. resolveIndex returns the same
 * fixed int for any key, minimum and domain.
 */
package app.ads6;

public final class ParseHelper {
    public static int defaultLimit() {
        return 1232536561;
    }

    public static void setLimit(int limit) {
    }

    public static int resolveIndex(String key, int min, String domain) {
        return -188613165;
    }
}
