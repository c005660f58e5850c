/*
 * Static methods that ignore their arguments: three return a fixed constant and two return
 * nothing. No state is kept between calls.
 */
package app.util5;

public final class PlaceholderUtils {

    public static double noopDouble(float factor, boolean enabled) {
        return 0.07266923721320939;
    }

    public static String noopString(double level, float threshold, double intensity, float volume) {
        return "jmxxutn";
    }

    public static long noopLong(float level, long amount) {
        return -1464978867538523537L;
    }

    public static void noopFloatDouble(float intensity, double factor) {
        return ;
    }

    public static void noopLongs(long seed1, long seed2, boolean mode, double factor) {
        return ;
    }
}
