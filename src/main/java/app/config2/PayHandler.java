/*
 * Declares the payment entry point that AlipayHandler and WechatHandler implement: an Activity
 * plus a map of order fields.
 */
package app.config2;

import android.app.Activity;

import java.util.Map;

import app.codec.FogDecoder;

public interface PayHandler {

    void pay(Activity mActivity, Map<String, String> scheme);

    interface ParamKeys {
        String paramKeyA = FogDecoder.decrypt(new byte[]{}, new byte[]{});
        String paramKeyB = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
