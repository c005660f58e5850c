/*
 * A static pass-through: showShort forwards the context and the message unchanged to
 * ToastUtils2.showShort.
 */
package helper;

import android.content.Context;

import app.util2.ToastUtils2;

/**
 * Toast helper; delegates to {@link ToastUtils2}.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void showShort(Context context, CharSequence message) {
        ToastUtils2.showShort(context, message);
    }
}
