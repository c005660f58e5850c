/*
 * Subclasses AdPositionChecker with an empty onLoad and adds three static methods that ignore
 * their arguments and return fixed values.
 */
package app.floatwindow;

import app.ads6.AdPositionChecker;

public class FloatCallback extends AdPositionChecker {

    public static boolean isEnabled(String text, boolean flag) {
        return false;
    }

    public static int getCode(boolean flag, int id) {
        return 606587623;
    }

    public static long getSeed() {
        return -5088996289915996166L;
    }

    @Override
    public void onLoad() {
    }
}
