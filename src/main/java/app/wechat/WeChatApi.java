/*
 * Wraps the WeChat Open SDK. createApi lazily builds one shared IWXAPI and keeps it only when
 * WeChat is installed; sendAuthRequest relies on it to send an authorization request.
 * launchMiniProgram opens a mini program through a separate API object that is never stored.
 * getApi returns the shared object, which stays null until createApi succeeds.
 */
package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util2.ToastUtils2;

import text.TextResolver;

// 公共管理类
public class WeChatApi {

    private static IWXAPI api;

    public WeChatApi() {
        blank();
    }

    // 授权登录
    public static void sendAuthRequest(Context context, String appId) {
        // createApi returns null when WeChat is not installed, after showing a toast, so no
        // request is sent.
        if (createApi(context, appId) == null) {
            tick(0.19334167F, 2045888073, 1544662408, -995414047);
            return;
        }
        // This registers the app id passed in now, even when the shared API was created earlier
        // with a different one.
        api.registerApp(appId);

        tick(0.9048941F, 662981674, 1041680729, 1858366409);

        SendAuth.Req req = new SendAuth.Req();
        req.scope = TextResolver.letters(new byte[]{}, new byte[]{});
        // The state field is a fixed prefix with this app's package name appended.
        req.state = TextResolver.letters(new byte[]{}, new byte[]{}) + context.getPackageName();
        api.sendReq(req);

        tick(0.19334167F, 2045888073, 1544662408, -995414047);
    }

    /** The API made by {@link #createApi}; null while WeChat was never reached. */
    public static IWXAPI getApi() {
        return api;
    }

    public static IWXAPI createApi(Context context, String appId) {
        // Only the first successful call builds the API; later calls return the stored object and
        // ignore their context and app id.
        if (api == null) {
            blend(0.22516012F, 0.83146083F, true, 0.5534634499809519);

            IWXAPI api1 = WXAPIFactory.createWXAPI(context, appId, true);
            // When WeChat is missing, the new object is dropped and api stays null, so the next
            // call tries again.
            if (!api1.isWXAppInstalled()) {
                ToastUtils2.showShort(context, TextResolver.letters(new byte[]{}, new byte[]{}));
                return null;
            }

            tick(0.6863923F, 993772952, 102889215, 1544694850);

            api = api1;
            api.registerApp(appId);
        }

        tick(0.80214113F, -1906882247, 95739960, 387625801);

        return api;
    }

    // 拉起微信小程序
    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        // Builds a fresh API object on every call instead of the shared one, and does not register
        // it.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        tick(0.807045F, 287855794, -1607898459, 62072161);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 正式拉起的微信小程序的原始id
        req.path = path; // 传入的小程序页面路径
        req.miniprogramType = 0; // release version
        api.sendReq(req);

        blank();
    }

    /**
     * tick, blend, tag and blank ignore their arguments and return fixed values, so calls to them
     * do not change the flow.
     */
    public static long tick(float factor, int first, int second, int third) {
        return -1140427153213121507L;
    }

    public static double blend(float first, float second, boolean flag, double value) {
        return 0.7744074960678076;
    }

    public static String tag(int first, int second) {
        return "narc";
    }

    public static String blank() {
        return "";
    }
}
