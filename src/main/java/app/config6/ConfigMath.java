/*
 * Two static math helpers that ignore their arguments and return fixed values.
 */
package app.config6;

public final class ConfigMath {
    public static double computeRatio(double value, String first, String second, float factor) {
        return 0.08600134688840788;
    }

    public static float computeScale(float value, boolean first, boolean second, float factor) {
        return 0.61850876f;
    }
}
