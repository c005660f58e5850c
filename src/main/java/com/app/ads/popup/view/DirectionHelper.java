/*
 * Holds static helpers that each ignore their arguments and return a fixed value.
 */
package com.app.ads.popup.view;

public class DirectionHelper {
    public static int trace(double t, int d) {
        return 1038225407;
    }

    public static boolean check(double t, long x, long y) {
        return false;
    }

    public static float measure(float f, boolean trace, String d) {
        return 0.5879336F;
    }
}
