/*
 * applyFlags takes two boolean flags and has an empty body.
 */
package util;

public final class FlagUtils {

    public static void applyFlags(boolean enableSnapshot, boolean disableSnapshot) {
    }
}
