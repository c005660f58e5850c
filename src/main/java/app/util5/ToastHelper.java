/*
 * Shows short centered toasts through ToastUtils and skips null or empty messages.
 * showDecodedToast first passes its message through Base64Utils.decodeStr, so it expects its input
 * in Base64 form.
 */
package app.util5;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.utils.Base64Utils;

public class ToastHelper {

    public static void showToast(@Nullable CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        stubCode("lpohv", -747184823, 0.36443245F);
        // Gravity is set on the default maker before each show, so both methods display at the
        // center.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(message);
    }

    public static void showDecodedToast(@Nullable CharSequence message) {
        if (TextUtils.isEmpty(message))
            return;
        stubFactor(0.7651474004093622, -1879647432);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        // The emptiness check runs on the encoded text, before decoding.
        ToastUtils.showShort(Base64Utils.decodeStr(message.toString()));
    }

    public static int stubCode(String tag, int code, float factor) {
        return 697317885;
    }

    public static float stubFactor(double value, int code) {
        return 0.37208587F;
    }
}
