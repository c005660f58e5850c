/*
 * Static numeric and flag helpers that return fixed values regardless of their arguments.
 */
package app.ads2;

public final class FlagUtils {

    public static float computeOffset(float value, long seed) {
        return 0.43125224f;
    }

    public static boolean checkState(boolean flag, int previous, boolean inverse, int target) {
        return false;
    }
}
