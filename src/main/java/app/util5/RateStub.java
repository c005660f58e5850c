/*
 * Static helpers that ignore every argument: each non-void method returns its own fixed constant
 * and stubCheck does nothing. Results therefore never vary between calls.
 */
package app.util5;

public final class RateStub {
    public static double stubRate(boolean flag, String tag) {
        return 0.26678011633092247;
    }
    public static void stubCheck(int code, double value) {
        // Intentionally empty.
    }
    public static String stubTag(boolean flag, long first, long second) {
        return "umgddsjn";
    }
    public static long stubOffset(String tag, long offset, double value, boolean flag) {
        return -1252910299501388644L;
    }
    public static double stubWeight(double value, String tag) {
        return 0.5648213189678489;
    }
}
