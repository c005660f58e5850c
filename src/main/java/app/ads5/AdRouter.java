/*
 * Shows a promo dialog activity chosen by a type code, then after a delay loads a follow-up
 * full-screen or reward ad and reports the outcome to one stored DialogCallback. showAdDialog
 * checks the input, stores the callback, creates a Handler and calls launchSplashAd, which parses
 * the JSON content, starts PullDialogActivity or GiftDialogActivity and posts dispatchAd.
 * dispatchAd picks a loader by adType, and showFullscreenAd falls back to showRewardAd when its
 * loader reports an error. Each loader listener reads the callback field when it fires, so
 * clearing it through dismissAd silences results that arrive later.
 */
package app.ads5;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.sensors.AppInfo;
import app.codec.FogDecoder;
import ad.config.AdRequest;
import app.ad.model.AdDetail;
import app.ad.sdk.ui.config.model.AdDetail2;
import app.promo.ui.GiftDialogActivity;
import app.promo.ui.PullDialogActivity;
import ads.mediation.AdManager2;
import ads.mediation.DialogAdController;
import ads.mediation.FullScreenAdLoader2;
import ads.mediation.RewardAdLoader;
import android.text.TextUtils;

import app.ads.AdController;

/**
 * 广告弹窗控制：根据类型弹出对应的弹窗，延时后按弹窗配置加载后续广告。
 */

public class AdRouter implements DialogAdController {
    /**
     * Set by showAdDialog only on its accepted path and cleared by dismissAd; every listener below
     * checks it for null at fire time.
     */
    private DialogCallback callback;
    /**
     * Created on each accepted showAdDialog call, on the calling thread's looper; launchSplashAd
     * posts the delayed dispatch on it and dispatchAd drops the reference.
     */
    private Handler handler;
    /**
     * Fallback for showFullscreenAd that reuses its request but asks for the other full-screen
     * loader; a missing loader or a load error reports a decoded result string, while a successful
     * load reports close.
     */
    private void showRewardAd(Activity activity, AdRequest ReStData) {
        FullScreenAdLoader2 loader = AdManager2.getInterstitialLoader().getFullScreenLoader(ReStData, activity);
        if (loader == null) {
            if (callback != null) {
                callback.onDialogResult(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loader.setFullScreenCallback(new FullScreenAdLoader2.FullScreenAdCallback() {
            @Override
            public void onAdLoaded(String tCode) {
                if (callback != null) {
                    callback.onDialogClose();
                }
            }

            @Override
            public void onAdShow(String tCode) {
            }

            @Override
            public void onAdFailed(int errorCode, String msg) {
            }

            @Override
            public void onError(int errorCode, String message) {
                if (callback != null) {
                    callback.onDialogResult(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }

    @Override
    public void showAdDialog(Activity activity, int type, String content, DialogCallback dialogCallback) {
        // Accepted cases are type 1 with any content, since parse errors are caught later, or type
        // 2 with non-empty content; type 2 with empty content or type 3, for example, skips the
        // handler and reports a result at once to the passed callback without storing it.
        if (type == 1 || (type == 2 && !TextUtils.isEmpty(content))) {
            callback = dialogCallback;
            // 1.初始化广告Handler
            handler = new Handler();
            // 2.加载广告
            launchSplashAd(activity, type, content);
        } else {
            if (dialogCallback != null) {
                dialogCallback.onDialogResult(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Expects handler to exist already, as created by showAdDialog; a type other than 1 or 2 does
     * nothing.
     */
    public void launchSplashAd(Activity activity, int type, String content) {
        if (type == 1) {
            // Any exception from parsing, starting the activity or posting ends the method
            // silently, so the caller then receives no result.
            try {
                JSONObject obj = new JSONObject(content);
                AdDetail detail = new AdDetail();
                detail.jsonToObject(obj);
                Intent intent = new Intent();
                // The parsed detail is passed to the dialog activity as an extra under a decoded
                // key.
                intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), detail);
                intent.setClass(activity, PullDialogActivity.class);
                activity.startActivity(intent);
                // Delay in seconds is adConfig.time when positive, else 3; time 5 posts after 5000
                // ms, while time 0 or -2 posts after 3000 ms.
                int time = 3;
                if (detail.adConfig.time > 0) {
                    time = detail.adConfig.time;
                }
                // 延时后按配置加载广告
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The posted task passes null ad data, so the action and task ids are not
                        // filled from JSON.
                        dispatchAd(activity, detail.adConfig.adType, detail.adConfig.adCode, null);
                    }
                }, time * 1000);
            } catch (Exception e) {
            }
        } else if (type == 2) {
            try {
                JSONObject obj = new JSONObject(content);
                AdDetail2 detail = new AdDetail2();
                detail.jsonToObject(obj);
                // 2.1.跳转礼包弹框
                Intent intent = new Intent();
                // Same flow as type 1 but with AdDetail2 and the gift dialog; the delay rule is
                // the same.
                intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), detail);
                intent.setClass(activity, GiftDialogActivity.class);
                activity.startActivity(intent);
                // 2.3.穿插广告
                int time = 3;
                if (detail.adConfig.time > 0) {
                    time = detail.adConfig.time;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchAd(activity, detail.adConfig.adType, detail.adConfig.adCode, null);
                    }
                }, time * 1000);
            } catch (Exception e) {
            }
        }
    }


    /**
     * Reward-ad path for adType 5: optional JSON in reward supplies the action and task ids, and
     * malformed JSON is only logged, leaving both as empty strings. A missing loader or a load
     * error reports a result, a successful load reports close.
     */
    private void showNativeAd(Activity activity, String adCode, String reward) {
        // 3.设置配置信息
        String actionId = "";
        String taskId = "";
        if (!TextUtils.isEmpty(reward)) {
            try {
                JSONObject jsonObject = new JSONObject(reward);
                actionId = jsonObject.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Requests a fixed 1080x1920 accepted view size, tagged with the current user id.
        AdRequest ReStData = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppInfo.getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        RewardAdLoader rwdSdk = AdManager2.getInterstitialLoader().getRewardLoader(ReStData, activity);
        if (rwdSdk == null) {
            if (callback != null) callback.onDialogResult(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        rwdSdk.setRewardCallback(new RewardAdLoader.RewardAdCallback() {
            @Override
            public void onAdLoaded(String adCode) {
                if (callback != null) callback.onDialogClose();
            }

            @Override
            public void onAdShow(String adCode) {
            }

            @Override
            public void onError(int errorCode, String message) {
                if (AdRouter.this.callback != null) AdRouter.this.callback.onDialogResult(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdVideoBarClick() {
            }
        });
    }

    /**
     * Runs when the delayed task fires and clears the handler field first. If ads are ignored the
     * dialog simply closes; adType 4 goes to the full-screen video loader, 5 to the reward loader,
     * and any other value sends nothing to the callback.
     */
    private void dispatchAd(Activity activity, int adType, String adCode, String adData) {
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }
        if (AdController.getInstance().isAdIgnored()) {
            if (callback != null) {
                callback.onDialogClose();
            }
        } else if (adType == 4) {
            showFullscreenAd(activity, adCode, adData);
        } else if (adType == 5) {
            showNativeAd(activity, adCode, adData);
        }
    }

    /**
     * Full-screen video path for adType 4, with the same id parsing and request settings as
     * showNativeAd.
     */
    private void showFullscreenAd(Activity activity, String adCode, String requestData) {
        // 3.设置配置信息
        String actionId = "", taskId = "";
        if (!TextUtils.isEmpty(requestData)) {
            try {
                JSONObject jsonObject = new JSONObject(requestData);
                actionId = jsonObject.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequest ReStData = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppInfo.getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        FullScreenAdLoader2 loader = AdManager2.getInterstitialLoader().getFullScreenVideoLoader(ReStData, activity);
        // Without a loader there is no fallback attempt; the result is reported directly.
        if (loader == null) {
            if (callback != null) {
                callback.onDialogResult(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loader.setFullScreenCallback(new FullScreenAdLoader2.FullScreenAdCallback() {
            @Override
            public void onAdLoaded(String tCode) {
                if (callback != null) {
                    callback.onDialogClose();
                }
            }

            @Override
            public void onAdShow(String tCode) {
            }

            // Left empty, so only onError starts the fallback.
            @Override
            public void onAdFailed(int errorCode, String msg) {
            }

            // This error itself is not reported; only the fallback's own outcome reaches the
            // callback.
            @Override
            public void onError(int errorCode, String message) {
                // 加载失败时改用另一种全屏广告
                showRewardAd(activity, ReStData);
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }

    @Override
    public void dismissAd() {
        // Only detaches the callback; the pending delayed task and any loader already started keep
        // running, but their results are no longer delivered.
        if (callback != null) {
            callback = null;
        }
    }
}
