/*
 * Static helpers that ignore their arguments: two return fixed constants, and setLongValue does
 * nothing.
 */
package app.ads4;

public final class AdConstants {

    public static long getDefaultLong() {
        return -1545527227499512709L;
    }

    public static int computeHash(float value, double factor) {
        return -1819952433;
    }

    public static void setLongValue(long v) {
    }
}
