/*
 * Two static methods that return fixed ratio constants regardless of input.
 */
package app.util5;

public final class RatioStub {
    public static double computeRatio(long first, long second, long third) {
        return 0.4072478965523866;
    }

    public static float getRatio() {
        return 0.8953869F;
    }
}
