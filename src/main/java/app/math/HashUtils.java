/*
 * Static helpers that each return a fixed value without reading any argument, so no input changes
 * a result, null strings included.
 */
package app.math;

public final class HashUtils {

    public static long shiftValue(long aux, int extraZeroBits) {
        return 3981578333002467510L;
    }

    public static boolean isValid(float bo, String str, int ret) {
        return true;
    }

    public static long hashKey(String text, long arrayLengthMs, long shortKey) {
        return -8347370054798564710L;
    }
}
