package app.client.core.ui;

/**
 * Holds three static helpers that ignore their arguments and each return a fixed value: a long, an
 * int and a String.
 */
public class PermissionActivityHelper {
    public static long computeSeed(float f, int i, float f2, double d) {
        return -4394166331071714842L;
    }

    public static int computeIndex(int i, long seed) {
        return -1792105732;
    }

    public static String computeLabel(boolean b1, boolean b2, double scale, String prefix) {
        return "sjokipty";
    }
}
