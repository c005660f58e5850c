/*
 * toDensity returns one fixed float whatever influence value is passed.
 */
package app.metrics;

public final class DensityUtils {
    public static float toDensity(double influence) {
        // no-op
        return 0.12623501F;
    }

}
