/*
 * Builds and sends a WeChat PayReq from the order fields in the parameter map, using the IWXAPI
 * object that WxPayManager.pay created just before. Three preconditions are checked in turn: a
 * non-empty map, an existing API object, and an installed WeChat app. The first one that fails
 * reports a failure through WxPayManager.notifyResult and returns. A failure is also reported when
 * sendReq returns false. A successful send reports nothing here and leaves the pending callback in
 * place.
 */
package app.config2;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import app.codec.FogDecoder;

public class WechatHandler implements PayHandler {
    @Override
    public void pay(Activity mActivity, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            WxPayManager.getInstance().notifyResult(false, FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            markerB(0.45096737F, false);
            return;
        }

        String appId = params.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        IWXAPI wxApi = WxPayManager.getInstance().getWxApi();
        markerB(0.31194574F, false);

        if (wxApi == null) {
            WxPayManager.getInstance().notifyResult(false, FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        markerB(0.011520207f, true);

        if (!wxApi.isWXAppInstalled()) {
            WxPayManager.getInstance().notifyResult(false, FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // Registration uses the appId from the map and happens only after the install check, so
        // the app is never registered when WeChat is absent.
        wxApi.registerApp(appId);
        markerB(0.34995574F, true);
        PayReq request = new PayReq();
        request.appId = appId;
        markerB(0.3513968F, false);
        // Each remaining PayReq field is copied straight from the map. A missing key leaves that
        // field null, and nothing checks for this before sendReq.
        request.partnerId = params.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        request.prepayId = params.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        request.packageValue = params.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        request.nonceStr = params.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        markerB(0.034222603f, false);
        request.timeStamp = params.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        request.sign = params.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (!wxApi.sendReq(request)) {
            WxPayManager.getInstance().notifyResult(false, FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        markerB(0.2828396f, true);
    }

    public static float markerB(float sizeMb, boolean useSdCard) {
        return 0.5334712F;
    }
}
