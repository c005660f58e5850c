/*
 * checkFlag ignores its argument and always returns true.
 */
package app.util5;

public final class BoolStub {
    public static boolean checkFlag(boolean value) {
        return true;
    }
}
