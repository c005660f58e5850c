package app.sdk2;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * Login, logout, authorization and binding, each reporting through a callback.
 * SdkManager.getAuthService shows a toast when this service is missing.
 */
public interface AuthService extends SdkModule {

    /**
     * Result of a payment: the code tells why it failed (empty or a channel code).
     */
    interface AuthResultCallback {
        void onResult(boolean success, String code, String message);
    }

    interface LoginCallback {
        void onLoginResult(boolean success, String errorMsg);
    }

    /**
     * Channel constants are Strings, so compare them with equals.
     */
    String WECHAT = "wechat";
    String XCX = "xcx";
    String ALIPAY = "alipay";

    @Override
    String getName();

    /**
     * noLoading is a String here, not a boolean.
     */
    void login(Activity activity, String channel, String noLoading, LoginCallback callback);

    void logout(Activity activity, int time, LoginCallback callback);

    /**
     * Pays through the given channel; publicParams are merged into extendParams.
     */
    void pay(Activity activity, String channel, JSONObject publicParams, Map<String, String> extendParams, AuthResultCallback callback);

    void bindAccount(Activity activity, String channelName, LoginCallback callback);

}
