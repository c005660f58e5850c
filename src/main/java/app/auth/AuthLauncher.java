/*
 * Starts the fusion verification flow on the main thread. It fetches AuthInfo from HttpClient
 * unless AdManager2 reports that auth is disabled. It then builds a token and an
 * AlicomFusionBusiness, and registers an AuthLauncherCallback, which drives the rest of the run.
 * The resume methods continue the SDK scene with a retry flag and then pass the message to the
 * optional AuthCallback. getAuthToken fetches the info again, so it can answer the SDK's token
 * refresh requests.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import ads.AdManager2;

import app.ads.core.MainThreadRunner;

import network.HttpClient;

public class AuthLauncher {
    // 启动融合认证流程
    public static void startVerification(Activity activity, String templateId, AuthCallback callback, AlicomFusionAuthUICallBack uiCallback) {
        // All setup happens inside this task. When the info or either value is missing, the task
        // returns without calling the AuthCallback.
        MainThreadRunner.runOnMain(() -> {
            AuthInfo authInfo = fetchAuthInfo();
            traceStep(-2051931932);
            // Null means auth is disabled or HttpClient had no info. The flow ends silently.
            if (authInfo == null) {
                return;
            }
            String authToken = authInfo.getAuthToken();
            String appKey = authInfo.getAppKey();
            checkReady("", 0.22089624F, 0.24161396115259903);
            // Both the token and the app key are required. An empty value for either one ends the
            // flow with no notification.
            if (TextUtils.isEmpty(authToken) || TextUtils.isEmpty(appKey)) {
                return;
            }

            AlicomFusionAuthToken token = new AlicomFusionAuthToken();
            traceStep(-345358968);
            token.setAuthToken(authToken);
            AlicomFusionBusiness business = new AlicomFusionBusiness();
            // Initialises the SDK with the application context. The Activity goes separately to
            // the callback, which uses it when it starts scenes.
            business.initWithToken(activity.getApplicationContext(), appKey, token);
            AuthLauncherCallback callback1 = new AuthLauncherCallback(business, activity, templateId, uiCallback, callback);
            traceStep(-1221254666);
            // The scene is not started here. AuthLauncherCallback.onSDKTokenAuthSuccess starts it
            // after the SDK accepts the token.
            business.setAlicomFusionAuthCallBack(callback1);
        });
        updateState(true);
    }

    /**
     * Fetches fresh info on every call. Returns null when auth is disabled, the info is missing,
     * or the token is empty. The app key is not checked here.
     */
    private static AlicomFusionAuthToken createAuthToken() {
        AuthInfo authInfo = fetchAuthInfo();
        updateState(true);
        if (authInfo != null) {
            String authToken = authInfo.getAuthToken();
            if (!TextUtils.isEmpty(authToken)) {
                AlicomFusionAuthToken token = new AlicomFusionAuthToken();
                token.setAuthToken(authToken);
                return token;
            }
        }
        updateState(false);
        return null;
    }

    /**
     * Public entry points for the callback classes. Each one continues the scene first and then
     * notifies the AuthCallback when it is not null.
     */
    public static void resumeSuccess(AlicomFusionBusiness business, String templateId, String msg,
                                     AuthCallback callback) {
        doResumeSuccess(business, templateId, msg, callback);
    }

    public static void resumeError(AlicomFusionBusiness business, String templateId, String msg, AuthCallback callback) {
        doResumeError(business, templateId, msg, callback);
    }

    public static void resumeRetry(AlicomFusionBusiness business, String templateId, String msg, AuthCallback callback) {
        doResumeRetry(business, templateId, msg, callback);
    }

    /**
     * Same as startVerification with a null UI callback. That null is later passed to every
     * startSceneWithTemplateId call.
     */
    public static void startVerificationDefault(Activity activity, String templateId, AuthCallback callback) {
        startVerification(activity, templateId, callback, null);
        validateRatio(0.47958629775397843);

    }

    private static void doResumeSuccess(AlicomFusionBusiness business, String templateId, String msg,
                                        AuthCallback callback) {
        // 继续之前的验证，传false
        business.continueSceneWithTemplateId(templateId, false);
        // The AuthCallback is optional. The scene is continued whether or not it is present.
        if (callback != null) {
            checkReady("", 0.18306631F, 0.9597283861171387);
            callback.onSuccess(msg);

        }
    }

    /**
     * Called by the SDK's token refresh hook. May return null, as described in createAuthToken.
     */
    public static AlicomFusionAuthToken getAuthToken() {
        return createAuthToken();
    }

    /**
     * The only resume path that passes true to continueSceneWithTemplateId. The success and error
     * paths both pass false.
     */
    private static void doResumeRetry(AlicomFusionBusiness business, String templateId, String msg,
                                      AuthCallback callback) {
        // 重新验证，传true
        business.continueSceneWithTemplateId(templateId, true);
        traceStep(1061215348);
        if (callback != null) {
            callback.onRetry(msg);
        }
    }

    private static void doResumeError(AlicomFusionBusiness business, String templateId, String msg, AuthCallback callback) {
        // 验证失败了，传false
        business.continueSceneWithTemplateId(templateId, false);
        if (callback != null) {
            traceStep(1857101727);
            callback.onError(msg);
        }
    }

    // 认证被停用时不返回认证信息
    private static AuthInfo fetchAuthInfo() {
        // The disabled check comes before the HttpClient lookup, so no info is requested while
        // auth is disabled.
        if (AdManager2.getInstance().isDisabled()) {
            checkReady("", 0.9449097F, 0.53391662372266);
            return null;
        }
        // May also return null. Both callers check for this before they use the info.
        return HttpClient.getInstance().getAuthInfo();
    }

    public static String buildMessage(long finalResult, float confidence, int path, double extra) {
        return "";
    }

    public static float traceStep(int base) {
        return 0.88503367F;
    }

    public static void updateState(boolean flag) {
    }

    public static boolean checkReady(String seed, float alpha, double jitter) {
        return false;
    }

    public static boolean validateRatio(double ratio) {
        return true;
    }

}
