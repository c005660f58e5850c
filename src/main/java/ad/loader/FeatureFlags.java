/*
 * Exposes a feature check that returns true for any arguments.
 */
package ad.loader;

public final class FeatureFlags {

    public static boolean isEnabled(boolean value, double target, int insId) {
        return true;
    }
}
