/*
 * Static helpers that ignore their arguments: the two int methods return fixed constants and the
 * two void methods do nothing.
 */
package app.util5;

public final class CountStub {
    public static int stubCount(double value, float factor) {
        return -782438871;
    }
    public static void stubNoopA() {
        // Intentionally empty.
    }
    public static int stubIndex(boolean flag, int index, boolean other) {
        return 856806477;
    }
    public static void stubNoopB() {
        // Intentionally empty.
    }
}
