// Stand-in for the Aliyun fusion-auth business object (one-key phone login; a sign-in service, not
// rebuilt here). This machine has no SIM card or network operator, so, as the real service does
// without one, every login attempt is answered through the app's callback with an "unavailable"
// failure event, never with a verified number or token. Only the members this app calls.
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public class AlicomFusionBusiness {
    private static final String CODE_UNAVAILABLE = "UNAVAILABLE";
    private static final String MSG_UNAVAILABLE =
            "One-key login unavailable: no SIM card / network operator on this device";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AlicomFusionAuthToken token;
    private AlicomFusionAuthCallBack callBack;
    private boolean initialized;
    private boolean tokenAnswered;
    private boolean destroyed;
    private String runningTemplateId;

    /** Keeps the SDK token; the answer about it comes once a callback is set. */
    public void initWithToken(Context context, String appKey, AlicomFusionAuthToken token) {
        // context and appKey are ignored and nothing is set up, unlike the real SDK's
        // initialisation.
        this.token = token;
        this.initialized = true;
        answerTokenIfReady();
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
        answerTokenIfReady();
    }

    /** Starting a login scene: answered (on the main thread) with an "unavailable" template finish. */
    public void startSceneWithTemplateId(Activity activity, String templateId,
            AlicomFusionAuthUICallBack uiCallBack) {
        if (destroyed) {
            return;
        }
        // activity and uiCallBack are ignored and no login page is shown, unlike the real SDK,
        // which opens the scene's pages.
        runningTemplateId = templateId;
        mainHandler.post(() -> {
            AlicomFusionAuthCallBack cb = callBack;
            if (destroyed || cb == null || runningTemplateId == null
                    || !runningTemplateId.equals(templateId)) {
                return;
            }
            runningTemplateId = null;
            cb.onTemplateFinish(unavailable());
        });
    }

    /** Nothing is left to continue after the failure, whatever the flag. */
    public void continueSceneWithTemplateId(String templateId, boolean restart) {
    }

    public void stopSceneWithTemplateId(String templateId) {
        if (templateId != null && templateId.equals(runningTemplateId)) {
            runningTemplateId = null;
        }
    }

    /** Releases the business; no callback is made afterwards. */
    public void destory() {
        destroyed = true;
        runningTemplateId = null;
        callBack = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    // The SDK token cannot be checked without the operator's service: it is answered once with a
    // failure, on the main thread, as the real SDK answers asynchronously.
    private void answerTokenIfReady() {
        if (!initialized || callBack == null || tokenAnswered || destroyed) {
            return;
        }
        tokenAnswered = true;
        mainHandler.post(() -> {
            AlicomFusionAuthCallBack cb = callBack;
            if (!destroyed && cb != null) {
                cb.onSDKTokenAuthFailure(token, unavailable());
            }
        });
    }

    private static AlicomFusionEvent unavailable() {
        return new AlicomFusionEvent(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
    }
}
