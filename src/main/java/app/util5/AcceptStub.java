/*
 * Static helpers that ignore their arguments: stubAccept always returns true and stubScale returns
 * a fixed double.
 */
package app.util5;

public final class AcceptStub {
    public static boolean stubAccept(float first, float second, boolean flag, String tag) {
        return true;
    }

    public static double stubScale(float value, boolean first, boolean second) {
        return 0.5721658584783659;
    }
}
