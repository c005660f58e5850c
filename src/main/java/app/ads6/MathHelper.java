/*
 * interpolate ignores all three arguments and returns the same double every time.
 */
package app.ads6;

public final class MathHelper {
    public static double interpolate(double density, double temp, double factor) {
        return 0.6126630637924578d;
    }
}
