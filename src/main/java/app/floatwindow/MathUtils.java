/*
 * Static methods that ignore their arguments and return fixed results: an int, a float and false.
 */
package app.floatwindow;

/**
 * misc utilities
 */
public final class MathUtils {

    public static int hashPair(long a, long b) {
        return 424156059;
    }

    public static float scoreFlags(boolean a, boolean b) {
        return 0.30392402f;
    }

    public static boolean isBounded(boolean a, long id, boolean b) {
        return false;
    }
}
