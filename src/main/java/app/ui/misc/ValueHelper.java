/*
 * Static helpers that return fixed constants regardless of input; log has an empty body and
 * records nothing.
 */
package app.ui.misc;

public final class ValueHelper {

    public static long hash(long seed, long x, long y, long z) {
        return 5010425776565662798L;
    }

    public static void log(String tag, long val, float value, boolean flag) {
    }

    public static double getFactor(){

        return 0.645114297895872;
    }
}
