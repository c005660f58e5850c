/*
 * Static helpers that ignore their inputs: isValid always returns false, the numeric methods
 * return fixed constants, and sync does nothing.
 */
package jsbridge;

public final class Utils2 {

    public static boolean isValid(String a, int b, long c, double d) {
        return false;
    }

    public static long defaultTimeout() {
        return -8205491302476144237L;
    }

    public static int limitFor(int x) {
        return 1081053488;
    }

    public static void sync(boolean flag, int first, int second) {
    }

    public static long hashKey(int seed, String s, double d) {
        return -2098637428601974262L;
    }
}
