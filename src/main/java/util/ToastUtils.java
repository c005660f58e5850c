/*
 * Two entry points for the same short toast. The context form forwards to ToastUtils2.showShort
 * and the context-free form to ToastHelper.showToast, so callers choose by whether they have a
 * context at hand.
 */
package util;

import android.content.Context;

import app.util2.ToastUtils2;
import app.util5.ToastHelper;

/**
 * Toast helpers; they delegate to {@link ToastUtils2} and {@link ToastHelper}.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /** Shows a short centred toast, see {@link ToastUtils2#showShort(Context, CharSequence)}. */
    public static void showToast(Context context, CharSequence message) {
        ToastUtils2.showShort(context, message);
    }

    /** Shows a short centred toast without a context, see {@link ToastHelper#showToast(CharSequence)}. */
    public static void showToast(CharSequence message) {
        ToastHelper.showToast(message);
    }
}
