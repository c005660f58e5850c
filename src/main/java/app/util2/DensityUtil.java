/*
 * A thin static facade over ScreenUtils2 for dp conversion and screen width that holds no state;
 * both dp methods make the same call.
 */
package app.util2;

import android.content.Context;

import app.util5.ScreenUtils2;

/**
 * Size helpers; they delegate to {@link ScreenUtils2}.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /** dp to px, rounded; 0 for a null context. */
    public static int dpToPx(Context context, float dp) {
        // The result, including the handling of a null context, comes entirely from ScreenUtils2.
        return ScreenUtils2.dpToPx(context, dp);
    }

    /** Same as {@link #dpToPx(Context, float)}. */
    public static int dp2px(Context context, float dp) {
        return ScreenUtils2.dpToPx(context, dp);
    }

    /** Screen width in px; 0 for a null context. */
    public static int getScreenWidth(Context context) {
        return ScreenUtils2.getScreenWidth(context);
    }
}
