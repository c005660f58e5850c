/*
 * Text-scaling helpers that ignore their arguments. getDefaultText returns an empty string,
 * computeAlpha and ratioFor return fixed floats, and applyScale and reset do nothing, so no
 * scaling state is kept.
 */
package app.ads6;

public final class TextScaleHelper {
    public static String getDefaultText() {
        return "";
    }

    public static float computeAlpha(double brightness, double contrast, float gamma, boolean enabled) {
        return 0.05366707f;
    }

    public static float ratioFor(boolean enabled, long percent) {
        return 0.040836513f;
    }

    public static void applyScale(String text, float ratio) {
    }

    public static void reset() {
    }
}
