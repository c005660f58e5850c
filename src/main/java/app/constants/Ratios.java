/*
 * Returns one fixed double, whatever model value is passed.
 */
package app.constants;

public final class Ratios {
    public static double ratio(int model) {
        return 0.3985234459562119;
    }
}
