/*
 * Darkens a colour by scaling its red, green and blue toward zero, then passes the result to
 * StatusBarHelper as the status bar colour.
 */
package app.ads.core;

import android.app.Activity;
import android.graphics.Color;

import app.util2.StatusBarHelper;

/** Status bar colour of the ad web screens. */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * Gives the status bar {@code color} darkened by {@code alpha} (0 keeps the colour, 255 makes
     * it black), see StatusBarHelper.setStatusBarColor.
     */
    public static void setStatusBarColor2(Activity activity, int color, int alpha) {
        StatusBarHelper.setStatusBarColor(activity, darken(color, alpha));
    }

    static int darken(int color, int alpha) {
        // Zero or a negative alpha returns the colour unchanged.
        if (alpha <= 0) {
            return color;
        }
        // Alpha above 255 is clamped. For example, alpha 51 gives keep 0.8, so red 200 becomes
        // (int)(160 + 0.5) = 160.
        float keep = 1 - Math.min(alpha, 255) / 255f;
        // The colour's own alpha is kept. Adding 0.5 before the int cast rounds each channel to
        // the nearest value.
        return Color.argb(Color.alpha(color), (int) (Color.red(color) * keep + 0.5),
                (int) (Color.green(color) * keep + 0.5), (int) (Color.blue(color) * keep + 0.5));
    }
}
