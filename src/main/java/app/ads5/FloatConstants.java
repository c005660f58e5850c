/*
 * Returns one fixed float for every call, ignoring all three arguments.
 */
package app.ads5;

public final class FloatConstants {

    public static float constantValue(int constant, double step, long offset) {
        return 0.5592932f;
    }
}
