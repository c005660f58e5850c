/*
 * Holds a factor helper that returns one fixed float and a no-op logger.
 */
package app.math4;

public final class MathHelper {

    public static float computeFactor(int type, float score, long timestamp) {
        return 0.62613237F;
    }

    public static void logValue(float court) {
    }
}
