/*
 * Forwards dp-to-pixel conversion and screen width and height straight to ScreenUtils2. The
 * several names for each job are aliases, so any of them gives the same value for the same input.
 */
package app.ads.core;

import android.content.Context;

import app.util5.ScreenUtils2;

/**
 * Screen sizes and dp conversion of the ad layer, read through ScreenUtils2.
 */
public final class DisplayUtils {

    /**
     * The private constructor keeps this a static-only holder.
     */
    private DisplayUtils() {
    }

    /**
     * dpToPx, dp2px and toPixels all call ScreenUtils2.dpToPx, so their rounding is always the
     * same.
     */
    public static int dpToPx(Context context, float dp) {
        return ScreenUtils2.dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return ScreenUtils2.dpToPx(context, dp);
    }

    public static int toPixels(Context context, float dp) {
        return ScreenUtils2.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils2.getScreenWidth(context);
    }

    public static int screenWidth(Context context) {
        return ScreenUtils2.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils2.getScreenHeight(context);
    }
}
