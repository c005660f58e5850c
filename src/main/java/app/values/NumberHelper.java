/*
 * computeIndex ignores its start, factor and prefix and returns one fixed int.
 */
package app.values;

public final class NumberHelper {

    public static int computeIndex(int start, float factor, String prefix) {
        return -1261075251;
    }
}
