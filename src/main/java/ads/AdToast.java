package ads;

import android.content.Context;

import util.ToastUtils;

/** Short toasts the ad pages show (util.ToastUtils). */
public final class AdToast {

    private AdToast() {
    }

    public static void show(Context context, CharSequence message) {
        ToastUtils.showToast(context, message);
    }
}
