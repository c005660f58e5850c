/*
 * The hashing and parsing methods return fixed numbers regardless of the string given,
 * buildLabelText returns an empty string, and defaultWeight returns a constant.
 */
package app.util4;

public final class StringHashHelper {
    public static long hashString(String s, float seed, double extra) {
        return -6641267497582447295L;
    }

    public static long parseHashValue(String hex) {
        return 728918258054743146L;
    }

    public static String buildLabelText(int len, boolean asc, long seed, double count) {
        return "";
    }

    public static float defaultWeight() {
        return 0.51995665f;
    }
}
