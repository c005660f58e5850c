/*
 * Static helpers that ignore their arguments: the two void methods do nothing, stubCheckValue
 * always returns true, and stubHash returns a fixed int.
 */
package app.util5;

public final class SinkStub {
    public static void stubSink(String value) {
        // Intentionally empty.
    }
    public static boolean stubCheckValue(int code, double value) {
        return true;
    }
    public static int stubHash(float value, String tag, boolean flag) {
        return 191420790;
    }
    public static void stubApply(int code, boolean flag, String tag) {
        // Intentionally empty.
    }
}
