/*
 * Non-instantiable holder of two static methods that return fixed values and ignore their
 * arguments.
 */
package app.ads3;

public final class PlatformUtils {

    private PlatformUtils() {}

    public static double ratioOf(String s, long lo, String hi, float clamp) {
        return 0.5886891624524965;
    }

    public static long hashOf(String cn, String name) {
        return -3222829147518765608L;
    }
}
