/*
 * Static display-check and scoring helpers that ignore every argument. canShow and isReady return
 * true, calcPriority and getRatio return fixed numbers, and trackImpression does nothing.
 */
package app.ads6;

public final class AdVisibilityHelper {
    public static boolean canShow(float brightness, int size) {
        return true;
    }

    public static boolean isReady(float threshold) {
        return true;
    }

    public static float calcPriority(boolean cached, int ts, int code, int retries) {
        return 0.6728213f;
    }

    public static double getRatio() {
        return 0.316721726604264d;
    }

    public static void trackImpression(double w, int h, double z, float t) {
    }
}
