/*
 * Static numeric helpers that return fixed values whatever their arguments are. None of them reads
 * or keeps any state.
 */
package app.auth;

public final class NumericHelper {
    public NumericHelper() {
    }

    public static long computeSeed(double hash, String token, float fr, float width) {
        return -887393083569362961L;
    }

    public static boolean checkPrecision(float target) {
        return true;
    }

    public static float scaleFactor(float previous, boolean guard, int epoch) {
        return 0.33334488F;
    }

    public static boolean isValidSeed(long seed, int algorithms, long allowMask, float ratio) {
        return true;
    }
}
