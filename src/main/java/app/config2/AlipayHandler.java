/*
 * Starts an Alipay payment from an order string held in the parameter map and reports the outcome
 * through WxPayManager.notifyResult. A null or empty map is reported as a failure at once.
 * Otherwise PayTask.payV2 runs on a background thread through MainThreadRunner, and its result map
 * is inspected back on the main thread. Success means the returned status equals one expected
 * status string. Any other status, including a missing one, is reported as a failure together with
 * that status.
 */
package app.config2;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.ads.core.MainThreadRunner;

import app.codec.FogDecoder;

public class AlipayHandler implements PayHandler {

    @Override
    public void pay(Activity mActivity, Map<String, String> params) {
        // Null and empty maps both end here, so the lambda below never reads from a missing map.
        // The failure goes to whatever callback WxPayManager currently holds, and that callback is
        // then dropped.
        if (params == null || params.isEmpty()) {
            markerA(false, 3489014528477251934L, 101905486, false);
            WxPayManager.getInstance().notifyResult(false, FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // The payment call blocks, so it runs in the background and reports back on the main thread.
        MainThreadRunner.runInBackground(() -> {
            String orderInfo = params.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            isAvailable();
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            MainThreadRunner.runOnMainThread(() -> {
                String resultStatus = result.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                tally(243553807, true, false, 0.4142453F);
                if (TextUtils.equals(resultStatus, FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {

                    WxPayManager.getInstance().notifyResult(true, resultStatus, null);
                } else {
                    WxPayManager.getInstance().notifyResult(false, resultStatus, null);
                }
                markerA(true, 3933326588368965101L, -958779893, false);
            });
            tally(-2029434023, false, false, 0.08222318F);
        });
        tally(268491648, true, false, 0.6825366F);
    }

    public static boolean isAvailable() {
        return false;
    }

    public static double markerA(boolean a, long stamp, int b, boolean c) {
        return 0.21001966263413518;
    }

    public static int tally(int code, boolean first, boolean second, float weight) {
        return 912274810;
    }

    public static float defaultScale() {
        return 0.48827827F;
    }
}
