/*
 * Static accessors returning fixed values: a constant label, true, and a constant long seed.
 */
package app.util5;

public final class FlagStub {
    public static String getLabel(boolean flag) {
        return "ookuiujd";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long getSeed() {
        return 9146506915875872728L;
    }
}
