/*
 * Gives the base SDK dp-to-px conversion and screen dimensions. Each method forwards unchanged to
 * ScreenUtils2, which owns the rounding and the null handling.
 */
package vch.qqf.common.utils;

import android.content.Context;

import app.util5.ScreenUtils2;

/**
 * Screen size and dp conversion; delegates to {@link ScreenUtils2}.
 */
public final class QfqDensityUtil {

    private QfqDensityUtil() {
    }

    /** dp to px, rounded; 0 for a null context. */
    public static int dip2px(Context context, float dp) {
        // For example, 10 dp on a screen density of 2.5 gives 25 px.
        return ScreenUtils2.dpToPx(context, dp);
    }

    /** Screen width in px; 0 for a null context. */
    public static int getScreenWidth(Context context) {
        return ScreenUtils2.getScreenWidth(context);
    }

    /** Screen height in px; 0 for a null context. */
    public static int getScreenHeight(Context context) {
        return ScreenUtils2.getScreenHeight(context);
    }
}
