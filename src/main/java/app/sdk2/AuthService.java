package app.sdk2;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * Login, logout, authorization and binding, each reporting through a callback.
 * SdkManager.getAuthService shows a toast when this service is missing.
 */
public interface AuthService extends SdkModule {

    interface AuthCallback {
        void onAuthResult(boolean success, String token, String errorMsg);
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

    void authorize(Activity activity, String channel, JSONObject params, Map<String, String> headers, AuthCallback callback);

    void bindAccount(Activity activity, String channelName, LoginCallback callback);

}
