/*
 * Single-method toast wrapper forwarding to ToastUtils2.showShort, the same call
 * util.ToastUtils.showToast(Context, CharSequence) makes.
 */
package utils;

import android.content.Context;

import app.util2.ToastUtils2;

/**
 * Toast helper; delegates to {@link ToastUtils2}.
 */
public final class Toaster {

    private Toaster() {
    }

    /** Shows a short centred toast, see {@link ToastUtils2#showShort(Context, CharSequence)}. */
    public static void showToast(Context context, CharSequence message) {
        ToastUtils2.showShort(context, message);
    }
}
