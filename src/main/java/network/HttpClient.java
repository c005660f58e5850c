/*
 * A single shared client. get and postVerify build their paths, and postVerify its parameter name,
 * with FogDecoder, then send them through RequestDispatcher against ApiConfig's base URL. The
 * phone-auth token lives in two fields that are read and written under the instance lock.
 * getAuthInfo returns nothing until saveAuthToken has run, and a stored token stays usable until
 * its deadline on the elapsed-realtime clock.
 */
package network;

import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;

import org.json.JSONObject;

import com.adsdk.core.config.AppConfigManager;

import api.ApiConfig;

import app.auth.AuthInfo;
import app.codec.FogDecoder;
import app.sdk2.SdkManager;

import transport.RequestDispatcher;

/**
 * The SDK's calls to the app server (pay channels, phone verification) and the phone-auth token
 * the server hands out. Requests go through {@link RequestDispatcher}; results reach the callback
 * on the main thread.
 */
public final class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    private String authToken;
    /**
     * A deadline in elapsedRealtime milliseconds, where 0 means the stored token never expires.
     */
    private long authTokenExpiresAt;

    private HttpClient() {
    }

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /** Loads the pay channel list of the app. */
    public void get(HttpCallback callback) {
        RequestDispatcher.getInstance().getRequest(ApiConfig.getApiBase(),
                FogDecoder.decrypt(new byte[]{}, new byte[]{}), null, callback);
    }

    /** Sends the phone-verification result to the server to be checked. */
    public void postVerify(String verifyInfo, HttpCallback callback) {
        JSONObject params = new JSONObject();
        try {
            // A failed put is only logged; the request is still sent with whatever params holds.
            params.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), verifyInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestDispatcher.getInstance().postRequest(ApiConfig.getApiBase(),
                FogDecoder.decrypt(new byte[]{}, new byte[]{}), params, callback);
    }

    /** Keeps the phone-auth token the server answered with, for {@code expiresIn} seconds. */
    public synchronized void saveAuthToken(String token, int expiresIn) {
        authToken = token;
        // Example: expiresIn 3600 gives now + 3 600 000 ms. Zero or a negative value stores 0,
        // which getAuthInfo treats as no expiry. The 1000L keeps the product in long arithmetic.
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes.
        authTokenExpiresAt = expiresIn > 0 ? SystemClock.elapsedRealtime() + expiresIn * 1000L : 0;
    }

    /**
     * The phone-auth token and the app key of the SDK; null while the server has handed out no
     * token or it has expired.
     */
    public synchronized AuthInfo getAuthInfo() {
        if (TextUtils.isEmpty(authToken)
                || (authTokenExpiresAt > 0 && SystemClock.elapsedRealtime() >= authTokenExpiresAt)) {
            return null;
        }
        Application app = SdkManager.getInstance().getApplication();
        AuthInfo info = new AuthInfo();
        info.setAuthToken(authToken);
        // The app key comes from AppConfigManager only when the SDK has an Application; otherwise
        // it is null while the token is still returned.
        info.setAppKey(app == null ? null : AppConfigManager.getInstance().getAppId(app));
        return info;
    }
}
