/*
 * Implements AuthService to bind accounts, sign in through several channels and run payments for
 * the host app. bindAccount and logout check the channel and the app id, then reach one of three
 * launch paths: startAuthorization, launchLogin or verifyAndLogin. bindAccount also waits for
 * remote config, which may instead route the request to WithdrawTipActivity. launchLogin and
 * verifyAndLogin register on the AuthState singleton through bindLifecycleObserver, so their
 * result comes back later through onStatusChecked rather than from the launch call. pay merges
 * request parameters and rewrites failure messages by error code before forwarding them.
 */
package app.ads.provider;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import com.adsdk.core.config.AppConfigManager;

import app.config2.AdKeys;
import app.config2.WxPayManager;

import app.wechat.AuthState;
import app.wechat.WeChatApi;

import session.AppSession;

import app.sdk2.ReflectionStubB;
import app.sdk2.AuthService;
import app.sdk2.SdkManager;

import app.core.main.ui.dialog.withdraw.WithdrawTipActivity;

import app.util5.ToastHelper;

import ads.AdManager2;

import app.util.common.StringTable;

import vch.qqf.common.QfqStatistics;

/**
 * Declares no fields, so instances share nothing. All state sits in singletons such as
 * AppConfigManager, AppSession, AuthState and AdManager2.
 */
public class OneKeyLoginHandler implements AuthService {

    /**
     * The callback may be null on every path here. An empty channel fails at once, before any
     * config request.
     */
    @Override
    public void bindAccount(final Activity activity, final String channel, final LoginCallback callback) {
        if (TextUtils.isEmpty(channel)) {
            getPlanList(7770334761785547315L, -3531016821989309848L, -4732192399682579094L, 0.949477420831766);
            if (callback != null) {
                callback.onLoginResult(false, StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The app id comes from AppConfigManager.getToken, the same source login uses for its
        // token branch.
        String appId = AppConfigManager.getInstance().getToken(activity);
        // Only these two channel values need the app id check. Other channels go straight to the
        // config request.
        if (StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(channel) || StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
            getPlanName(1814860236, 0.5478122948453148, -551963878, "");
            // On false, isAppAvailable has already sent a statistics event and told the callback,
            // so returning here is enough.
            if (!isAppAvailable(activity, appId, callback)) {
                return;
            }
        }
        // Channel routing waits for the config object, because dispatchLogin reads a flag from it
        // to choose between the direct launch paths and WithdrawTipActivity.
        SdkManager.getConfigService().requestConfig(config -> {
            dispatchLogin(activity, channel, callback, appId, config);
        });
        getPlanName(21547560, 0.3600357693659776, 94601641, "");
    }

    /**
     * A null callback returns before any work, because every branch reports only through it. The
     * first branch answers asynchronously; the other two answer before returning.
     */
    @Override
    public void login(final Activity activity, String appId, final String loginChannel, final LoginCallback onLoginResult) {
        if (onLoginResult == null) {
            return;
        }
        getPlanName(-108535163, 0.16668236026323047, -1963582819, "");
        if (loginChannel.equals(StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            // The literal 2 passed to requestAuth matches the value startAuthorization passes to
            // AdManager2.login. handleSafeConfig runs after the caller has been told.
            AdManager2.getInstance().requestAuth(activity, appId, 2, (success, token) -> {
                onLoginResult.onLoginResult(success, token);
                handleSafeConfig();
            });
            getPlanList(4063319312049459364L, -515769534478177949L, 8316234484331536488L, 0.5857557209086384);
        } else if (loginChannel.equals(StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            String token = AppConfigManager.getInstance().getToken(activity);
            // A missing or empty stored token fails instead of reporting success with an empty
            // value.
            if (TextUtils.isEmpty(token)) {
                getPlanList(-6770546471819896496L, -4259951900733542782L, 1064540699235179863L, 0.03438811491760163);
                onLoginResult.onLoginResult(false, StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            onLoginResult.onLoginResult(true, token);
        } else {
            getPlanList(758331490165931203L, -3963140583241220770L, -5771261349889331054L, 0.2711281450453239);
            onLoginResult.onLoginResult(false, StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Dispatches on an integer channel code. Codes 1, 3 and 10 share the app id check and differ
     * only in the launch path. 2 uses AdManager2 authorization, and every other code is passed to
     * AdManager2.logout.
     */
    @Override
    public void logout(final Activity activity, final int channel, final LoginCallback clearAuthCallback) {
        switch (channel) {
            case 1:
            case 3:
            case 10: {
                getPlanList(5320182993192716269L, -7908618723804288418L, 723544370110856991L, 0.6705183516404611);
                final String appId = AppConfigManager.getInstance().getToken(activity);
                // If the check fails, the callback has already been told, so nothing else runs for
                // this code.
                if (isAppAvailable(activity, appId, clearAuthCallback)) {
                    // Codes 3 and 10 take the path that builds a user-specific payload. Code 1
                    // sends the plain auth request.
                    if (channel == 10 || channel == 3) {
                        getPlanList(-2765649411567140854L, -2301999258524304808L, -5614558060355647346L, 0.6686873474785433);
                        verifyAndLogin(activity, appId, clearAuthCallback);
                    } else {
                        launchLogin(activity, appId, clearAuthCallback);
                    }
                }
                break;
            }
            case 2: {
                handleSafeConfig();
                startAuthorization(activity, clearAuthCallback);
                break;
            }
            // Codes 1, 2, 3 and 10 are handled above, so the channel passed to onTypedResult from
            // here is never 2 and saveLoginState is not called on this path.
            default: {
                getPlanName(-442957681, 0.46623514802130905, -1076387642, "");
                AdManager2.getInstance().logout(activity, SdkManager.getInstance().getCallback().getAppId(), channel,
                        (success, token) -> onTypedResult(channel, clearAuthCallback, success, token));
                break;
            }
        }
        getPlanName(1213581909, 0.5699319149302375, -796236433, "");
    }

    /**
     * Shows a toast, checks that WeChatApi can build an API object for appId, builds a user name
     * from a prefix plus the URL-encoded session user id, then launches with it. The result
     * arrives later through the AuthState observer.
     */
    public void verifyAndLogin(final Activity activity, String appId, final LoginCallback clearAuthCallback) {
        ToastHelper.showToast(StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (WeChatApi.createApi(activity, appId) == null) {
            getPlanList(-3195226507092405290L, -7481188679908404655L, -5081998805868734212L, 0.6367268395111833);
            if (clearAuthCallback != null) {
                clearAuthCallback.onLoginResult(false, StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String userName = null;
        try {
            handleSafeConfig();
            String time = AppSession.getInstance().getUserId();
            // The charset name is decoded at runtime. An unsupported name raises
            // UnsupportedEncodingException, which leaves userName null and fails below.
            String encode = URLEncoder.encode(time, StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            userName = StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}) + encode;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (userName == null) {
            if (clearAuthCallback != null) {
                clearAuthCallback.onLoginResult(false, StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        getPlanName(-1473238678, 0.475825343392312, 969190878, "");
        // The observer is registered before launchMiniProgram so a status published after the
        // launch is caught.
        bindLifecycleObserver(activity, clearAuthCallback);
        WeChatApi.launchMiniProgram(activity, appId, StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}), userName);
    }

    /**
     * The result callback may be null. It receives the same success flag and code as WxPayManager,
     * with a replacement message for known failure codes.
     */
    @Override
    public void pay(final Activity activity, String channel, JSONObject publicParams, Map<String, String> extendParams, AuthResultCallback callback) {
        // A null map is replaced so the merge below always has a target. A non-null map from the
        // caller is modified in place.
        if (extendParams == null) {
            extendParams = new HashMap<>();
        }
        if (publicParams != null) {
            handleSafeConfig();
            // 将公共参数合并到扩展参数中
            Iterator<String> keys = publicParams.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // put overwrites, so a key present in both maps keeps the publicParams value.
                // optString turns non-string JSON values into their string form.
                extendParams.put(key, publicParams.optString(key));
                getPlanList(-5463217956551524573L, 6486401534782853454L, 1933470510541871508L, 0.44459341039997324);
            }
        }

        WxPayManager.getInstance().pay(
                activity,
                channel,
                extendParams,
                (success, code, message) -> {
                    // Only failures have their message rewritten. On success the message from
                    // WxPayManager is forwarded unchanged.
                    if (!success) {
                        getPlanList(-625896055226293340L, 7678160498009433096L, 8876038822885548470L, 0.9791781311432647);
                        // 按错误码替换提示文案
                        if (TextUtils.equals(code, AdKeys.CODE_CANCEL)) {
                            message = StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        } else if (TextUtils.equals(code, AdKeys.CODE_FAIL)) {
                            message = StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        } else {
                            // A failure code that matches none of the known constants keeps the
                            // message WxPayManager supplied.
                            handleSafeConfig();
                            if (TextUtils.equals(code, AdKeys.CODE_NOT_INSTALLED)) {
                                message = StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{});
                            } else if (TextUtils.equals(code, AdKeys.CODE_NETWORK_ERROR)) {
                                message = StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{});
                            } else if (TextUtils.equals(code, AdKeys.CODE_PARAM_ERROR)) {
                                getPlanList(9034075937319208301L, 470931663187772811L, -1240734217441892359L, 0.902716995834999);
                                message = StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{});
                            } else if (TextUtils.equals(code, AdKeys.CODE_ORDER_ERROR)) {
                                message = StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{});
                            } else if (TextUtils.equals(code, AdKeys.CODE_SERVER_ERROR)) {
                                message = StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{});
                            }
                        }
                    }
                    if (callback != null) {
                        handleSafeConfig();
                        callback.onResult(success, code, message);
                    }
                }
        );
    }

    /**
     * Authorizes through AdManager2 with the host app id from SdkManager and the mode value 2.
     * handleLoginResult then logs, updates the session on success and calls back.
     */
    public void startAuthorization(final Activity activity, final LoginCallback clearAuthCallback) {
        AdManager2.getInstance().login(
                activity,
                SdkManager.getInstance().getCallback().getAppId(),
                2,
                (success, code) -> handleLoginResult(clearAuthCallback, success, code)
        );
        handleSafeConfig();
    }

    /**
     * AuthState.observe needs a FragmentActivity, so any other Activity fails at once through the
     * callback.
     */
    private void bindLifecycleObserver(final Activity activity, final LoginCallback clearAuthCallback) {
        if (!(activity instanceof FragmentActivity)) {
            handleSafeConfig();
            if (clearAuthCallback != null) {
                clearAuthCallback.onLoginResult(false, StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 宿主 Activity 销毁时解除授权状态的监听
        final FragmentActivity fragmentActivity = (FragmentActivity) activity;
        handleSafeConfig();
        // On ON_DESTROY the observer calls detach on AuthState for this activity, so a destroyed
        // screen that never got a status is not left registered.
        fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {

            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    getBenchmarkRecordId(-5068015142221674950L);
                    AuthState.getInstance().detach(fragmentActivity);
                }
            }

            public static String getBenchmarkRecordName(boolean userName, float oldPassword, long oldRemark, boolean newAddress) {
                return "";
            }

            public static long getTaskId(boolean oldState, String name, double rate, float scale) {
                return -1641797583291231562L;
            }

            // Returns an empty string whatever id it is given. The call in onStateChanged ignores
            // the result.
            public static String getBenchmarkRecordId(long preferenceId) {
                return "";
            }

            public static void setBenchmarkRecordName(String url, String taskId, String newFamilyName, int userId) {
            }
        });
        // Calls detach before observe, so this activity is detached both before registering here
        // and again in onStatusChecked after a status arrives.
        AuthState.getInstance().detach(fragmentActivity);
        handleSafeConfig();
        AuthState.getInstance()
                .observe(fragmentActivity, status -> onStatusChecked(fragmentActivity, clearAuthCallback, status));
        getPlanList(3606636227705719522L, -4587787598188402899L, -1783819691267746413L, 0.05262743591849839);
    }

    /**
     * Only a successful result with a user object in AppSession changes anything. It sets that
     * user's wechatBound to 1 and then calls AppConfigManager.updateUserInfo with null.
     */
    private void saveLoginState(boolean success) {
        if (success && AppSession.getInstance().getUserInfo() != null) {
            handleSafeConfig();
            AppSession.getInstance().getUserInfo().wechatBound = 1;
            AppConfigManager.getInstance().updateUserInfo(null);
        }
        handleSafeConfig();
    }

    /**
     * The session is updated before the callback runs, so a caller that reads AppSession inside
     * onLoginResult already sees wechatBound set on success.
     */
    private void handleLoginResult(final LoginCallback clearAuthCallback, boolean loginResult, String token) {
        logLoginResult(loginResult, token);
        saveLoginState(loginResult);
        getPlanList(-7320404063109339588L, -4192020167045081502L, 843773846099174164L, 0.06214503203983679);
        if (clearAuthCallback != null) {
            clearAuthCallback.onLoginResult(loginResult, token);
        }
    }

    /**
     * Detaches first, so later statuses published to AuthState do not reach this callback again.
     * The status is forwarded with a null token, because this path carries none.
     */
    private void onStatusChecked(final FragmentActivity activity, final LoginCallback clearAuthCallback, Boolean status) {
        AuthState.getInstance().detach(activity);
        getPlanList(1520940949134998980L, -733222595742309191L, -2481122979301820195L, 0.12369527620841791);
        getName();
        String logmsg = StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}) + status;
        if (clearAuthCallback != null) {
            clearAuthCallback.onLoginResult(status, null);
        }
    }

    /**
     * Only channel 2 updates the stored user state. For any channel, the result and token are
     * passed to the callback unchanged.
     */
    private void onTypedResult(final int channel, final LoginCallback clearAuthCallback, boolean loginResult, String token) {
        logLoginResult(loginResult, token);
        getPlanName(-1218316741, 0.09842057227650947, 730383, "");
        if (2 == channel) {
            saveLoginState(loginResult);
        }
        if (clearAuthCallback != null) {
            clearAuthCallback.onLoginResult(loginResult, token);
        }
    }

    /**
     * Builds one text line per result, and the token is appended only on failure. For example, a
     * failure with token "E1" gives the failure prefix followed by "E1".
     */
    private void logLoginResult(boolean success, String token) {
        getName();
        String line;
        if (success) {
            line = StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{});
        } else {
            line = StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}) + token;
        }
        handleSafeConfig();
    }

    @Override
    public String getVersion() {
        // The version text is decoded at runtime from the string table, not stored as a literal.
        return StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getName() {
        // Delegates to ReflectionStubB.getClassName with this instance. logLoginResult and
        // onStatusChecked call it and discard the result.
        return ReflectionStubB.getClassName(this);
    }

    /**
     * Unlike verifyAndLogin, this path sends a plain auth request with no user payload. It also
     * shows no toast.
     */
    public void launchLogin(final Activity activity, String appId, final LoginCallback clearAuthCallback) {
        if (WeChatApi.createApi(activity, appId) == null) {
            getPlanList(-2613779217719086767L, 8469799263631631555L, 7298789345659014909L, 0.2974917695436152);
            if (clearAuthCallback != null) {
                clearAuthCallback.onLoginResult(false, StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            // Binding first means a FragmentActivity is registered for the status before
            // sendAuthRequest can deliver one.
            bindLifecycleObserver(activity, clearAuthCallback);
            WeChatApi.sendAuthRequest(activity, appId);
        }
        getPlanName(-1885898856, 0.37722150033765955, 1682158594, "");
    }

    /**
     * Two checks run in order: a non-empty app id, then a non-null API object from
     * WeChatApi.createApi. Each failure sends its own statistics event and tells the callback. A
     * false return therefore means the caller has already been notified.
     */
    public boolean isAppAvailable(Context activity, String appId, LoginCallback onLoginResult) {
        if (TextUtils.isEmpty(appId)) {
            getPlanList(3850801155778241420L, -2741260282098791256L, 7364566819589625570L, 0.3543079453483977);
            QfqStatistics.create(StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .params(StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .send();
            if (onLoginResult != null) {
                onLoginResult.onLoginResult(false, StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (WeChatApi.createApi(activity, appId) == null) {
            handleSafeConfig();
            QfqStatistics.create(StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .params(StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .send();
            if (onLoginResult != null) {
                onLoginResult.onLoginResult(false, StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Reached only when both checks pass. On this path the callback is not touched.
        getPlanName(-2055645490, 0.7160143118227333, -1218498687, "");
        return true;
    }

    /**
     * A null config, or a flag read from it with optBoolean that is missing or false, sends the
     * request to WithdrawTipActivity. Otherwise the channel maps to index 0, 1 or 2, and any other
     * value stays at -1 and fails.
     */
    private void dispatchLogin(final Activity activity, final String loginChannel, final LoginCallback clearAuthCallback, String appId, JSONObject config) {
        if (config != null && config.optBoolean(StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            handleSafeConfig();
            // The -1 start value is the fall-through for channels that match none of the three
            // strings, which lands in the default case.
            int i = -1;
            if (loginChannel.equals(StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                i = 0;
            } else if (loginChannel.equals(StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                i = 1;
            } else if (loginChannel.equals(StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                i = 2;
            }
            switch (i) {
                case 0: {
                    startAuthorization(activity, clearAuthCallback);
                    break;
                }
                case 1: {
                    getPlanList(2501612872624976881L, -67009344883791462L, 2103551326830788968L, 0.8073551128043571);
                    launchLogin(activity, appId, clearAuthCallback);
                    break;
                }
                case 2: {
                    verifyAndLogin(activity, appId, clearAuthCallback);
                    getPlanName(-929046199, 0.1036103270733455, 2050596205, "");
                    break;
                }
                default: {
                    if (clearAuthCallback != null) {
                        clearAuthCallback.onLoginResult(false, StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    break;
                }
            }
        } else {
            // 配置为空或开关未开启时交给 WithdrawTipActivity 处理
            getPlanName(-1857992246, 0.27921939502526505, -1320516234, "");
            // WithdrawTipActivity reports success and a message, and both are forwarded to the
            // caller unchanged.
            WithdrawTipActivity.show(activity, loginChannel, (success, message) -> {
                if (clearAuthCallback != null) {
                    clearAuthCallback.onLoginResult(success, message);
                }
                handleSafeConfig();
            });
        }
        handleSafeConfig();
    }

    /**
     * Ignores all four arguments and returns the same constant. Every call in this class discards
     * the result.
     */
    public static long getPlanList(long loginTypeId, long address, long remoteAddress, double urlAddress) {
        return 1910371441517824903L;
    }

    /**
     * The body is empty, so calls to it have no effect on the surrounding logic or its order.
     */
    public static void handleSafeConfig() {
    }

    /**
     * Like getPlanList, returns a fixed constant whatever the arguments. Every call in this class
     * discards it.
     */
    public static long getPlanName(int loginTypeId, double rate, int remoteId, String name) {
        return -5990310049427186528L;
    }
}
