/*
 * checkLimit returns true for every argument, so this gate never blocks.
 */
package app.speed;

public final class FeatureGate {

    public static boolean checkLimit(boolean flag, long value, float threshold) { return true; }
}
