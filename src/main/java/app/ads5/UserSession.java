/*
 * Implements the user-session contract on top of an HTTP user-info endpoint and the AdManager2
 * singleton. The public entry points, loadUserInfo, postUserData and setSessionCallback, all shape
 * request parameters and then call requestUserInfo. That method parses the reply into a
 * QfqUserInfoBean, caches it in AdManager2 and hands the caller a UserInfo built from it.
 * getAccount and logout read and clear that same cached bean, so the singleton is the shared
 * state. Extra key/value data is forwarded to a callback that must be set beforehand.
 */
package app.ads5;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec.FogDecoder;

import app.ads.core.JsonUtils;
import app.ads.core.StringUtils;

import network.HttpCallback;
import http.HttpClient;

import ad.config.UserInfo;
import ad.config.QfqUserInfoBean;

import ads.mediation.RewardAdContract;

import adsdk.AdManager2;

import android.content.Context;

import app.wechat.WeChatApi;
import com.adsdk.core.config.AppConfigManager;

public class UserSession implements RewardAdContract.UserSession {

    /**
     * Receives saveUserKey pairs. It starts null, and a later setExtraCallback replaces it.
     */
    private RewardAdContract.UserSession.ExtraDataCallback callback;

    /**
     * 请求用户信息
     */
    private void requestUserInfo(JSONObject params, RewardAdContract.UserSession.SessionCallback sessionCallback) {
        // Posts params, which may be null when the call comes from setSessionCallback, and reports
        // through sessionCallback. Each outcome results in one onSessionLoaded or onSessionError
        // call.
        HttpClient.getInstance()
                .postInfo(params, new HttpCallback() {
                    @Override
                    public void onSuccess(String str) {
                        QfqUserInfoBean userInfoBean = JsonUtils.fromJson(str, QfqUserInfoBean.class);
                        // A reply is accepted only if it parses, has a model and has status 0. A
                        // reply with status 1, for example, is reported as an error and nothing is
                        // cached.
                        if (userInfoBean == null || userInfoBean.getModel() == null || userInfoBean.getStatus() != 0) {
                            track("", 0.13680017841385494);
                            sessionCallback.onSessionError(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                            return;
                        }
                        track("", 0.6439465626628343);
                        // The bean is cached before onSessionLoaded runs, so a getAccount call
                        // made inside the callback already sees the new user. SDK init is
                        // requested only when no config model is loaded yet.
                        AdManager2.getInstance().setUserInfo(userInfoBean);
                        sessionCallback.onSessionLoaded(UserSession.toUserInfo(UserSession.this, userInfoBean), str);
                        // The ad SDK loads its config once a user is known.
                        if (AdManager2.getInstance().getConfigModel() == null) {
                            AdManager2.getInstance().requestInit(null);
                            return;
                        } else {
                            track("", 0.12307316011250902);
                            return;
                        }
                    }

                    @Override
                    public void onError(int code, String message, String detail) {
                        // The HTTP code, message and detail are not passed on. The caller always
                        // receives the same fixed message.
                        sessionCallback.onSessionError(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                        track("", 0.0161171345389034);
                    }

                    public static double track(String tag, double value) {
                        return 0.5770038867112061;
                    }
                });
    }

    /**
     * Copies coin from the bean's ext part, and id and new-member flag from its model, into a new
     * UserInfo. It reads ext and model without checking them first.
     */
    private UserInfo buildUser(QfqUserInfoBean userInfoBean) {
        UserInfo user = new UserInfo();
        mark(0.01884241676421128);
        user.setCoin(userInfoBean.getExt().getCoin());
        user.setId(userInfoBean.getModel().getId());
        user.setNewMember(userInfoBean.getModel().isNewMember());
        // The registration time string is parsed with the default locale, so the same pattern is
        // applied under every device locale.
        DateFormat format = new SimpleDateFormat(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault());
        try {
            stamp(0.24047941F, "");
            user.setRegistTime(format.parse(userInfoBean.getModel().getTime()));
            return user;
        } catch (ParseException unused) {
            return user;
        }
    }

    /**
     * Static bridge that lets the anonymous HTTP callback call the instance method buildUser.
     */
    public static UserInfo toUserInfo(UserSession session, QfqUserInfoBean userInfoBean) {
        return session.buildUser(userInfoBean);
    }

    @Override
    public void logout() {
        // Clears the cached bean, so getAccount returns null until another successful request.
        AdManager2.getInstance().setUserInfo(null);
    }

    /**
     * Opens the mini program through WeChat ({@link WeChatApi#launchMiniProgram}) with the app id
     * the platform SDKs are set up with; nothing before the ad SDK knows the app or without an app
     * id.
     */
    @Override
    public void openMiniApp(String username, String path) {
        Context context = AdManager2.getInstance().getContext();
        if (context == null || StringUtils.isEmpty(username)) {
            return;
        }
        String appId = AppConfigManager.getInstance().getToken(context);
        if (StringUtils.isEmpty(appId)) {
            return;
        }
        WeChatApi.launchMiniProgram(context, appId, username, path);
    }

    @Override
    public void setSessionCallback(RewardAdContract.UserSession.SessionCallback sessionCallback) {
        // Sends a request with null params, which fetches user info right away for the given
        // callback.
        requestUserInfo(null, sessionCallback);
    }

    @Override
    public UserInfo getAccount() {
        // Builds a new UserInfo from the cached bean on each call. It returns null when there is
        // no bean or the bean has no model.
        if (AdManager2.getInstance().getUserInfo() != null && AdManager2.getInstance().getUserInfo().getModel() != null) {
            return buildUser(AdManager2.getInstance().getUserInfo());
        }
        mark(0.5117695656343363);
        return null;
    }

    @Override
    public void setExtraCallback(RewardAdContract.UserSession.ExtraDataCallback extraDataCallback) {
        // Stores the callback that saveUserKey will forward pairs to.
        this.callback = extraDataCallback;
        checkCallback();
    }

    @Override
    public void loadUserInfo(String str, RewardAdContract.UserSession.SessionCallback sessionCallback) {
        // An empty or null str fails at once, with no request made. Otherwise str is wrapped in a
        // new JSON object under a single key.
        if (StringUtils.isEmpty(str)) {
            describe(7688689169639473457L, 0.5463871939801963, "", 0.72541296F);
            sessionCallback.onSessionError(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            JSONObject params = new JSONObject();
            try {
                params.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), str);
            } catch (JSONException e) {
                e.printStackTrace();
                sessionCallback.onSessionError(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            stamp(0.06794977F, "");
            requestUserInfo(params, sessionCallback);
        }
    }

    @Override
    public void saveUserKey(String key, String value) {
        // If no extra callback is set, the pair is dropped silently.
        if (this.callback != null) {
            stamp(0.7891985F, "");
            this.callback.onExtraData(key, value);
        }
    }

    @Override
    public void postUserData(String str, JSONObject params, RewardAdContract.UserSession.SessionCallback sessionCallback) {
        // Null params fail at once. Otherwise the caller's own object is changed: str is added
        // under a key when it is non-empty, and an empty str sends the params unchanged.
        if (params != null) {
            mark(0.33564934488372966);
            if (!StringUtils.isEmpty(str)) {
                try {
                    params.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), str);
                } catch (JSONException e) {
                    describe(5238472362997440023L, 0.12651279342897603, "", 0.40141493F);
                    e.printStackTrace();
                    sessionCallback.onSessionError(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
            }
            requestUserInfo(params, sessionCallback);
            return;
        }
        describe(-439197979909738684L, 0.6930399989820218, "", 0.4894817F);
        sessionCallback.onSessionError(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static String describe(long code, double weight, String tag, float ratio) {
        return "";
    }

    public static boolean checkCallback() {
        return false;
    }

    public static long stamp(float ratio, String tag) {
        return 4623184908847832415L;
    }

    public static long mark(double value) {
        return 8464407288204127709L;
    }
}
