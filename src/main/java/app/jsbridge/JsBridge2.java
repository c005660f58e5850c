/*
 * Exposes native actions to JavaScript in a WebView: loading reward, full-screen and splash ads,
 * opening dialogs and activities, tracking analytics events, and controlling refresh and loading
 * UI. Most calls find the current Activity through the WebHost held weakly in hostRef, and ad
 * outcomes go back to that host through onRewardResult or onLoadFailed. Video ads pass through
 * stages: showVideoAdWithType checks readiness, showVideoAd moves to the UI thread and picks a
 * loader by type, and each first loader's onError falls back once to a second loader before the
 * host hears of failure. getFragment casts the host itself, while fragmentRef is filled separately
 * by setFragment and read only by stopPullToRefresh.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.sensors.AppInfo;
import analytics.sensors.SensorsTracker;

import app.codec.FogDecoder;

import ads.mediation.AdManager2;
import ads.mediation.FullScreenAdLoader2;
import ads.mediation.RewardAdLoader;
import ads.mediation.SplashAdLoader;

import app.ads.core.AdCodeHelper;
import ads.AdToast;
import app.ads.core.CipherUtils;
import app.ads.core.StringUtils2;

import app.ads6.StatusCallback;

import host.WebHost;

import app.loading.BaseLoadingView;
import app.loading.ProgressLoadingView;
import app.loading.TipLoader;

import app.statusbar.StatusBarHelper;

import user.UserConfig;

import ad.config.AdRequest;
import com.app.sdk.core.ad.ReportBuilder;
import app.ad.model.AdCacheConfig;
import app.ad.page.BrowserActivity;
import app.promo.ui.AdLaunchActivity;
import app.promo.ui.CaptchaActivity;
import com.app.sdk.core.ui.popup.ExpPopActivity;
import app.web.fragment.WebViewFragment;

/**
 * 提供给 WebView 页面调用的 JS 桥接对象。
 */
public class JsBridge2 {
    /** Set by a fragment host (setFragment); empty in the browser activities. */
    private WeakReference<WebViewFragment> fragmentRef = new WeakReference<>(null);
    /**
     * Held weakly so the bridge does not by itself keep the host reachable; Activity lookups and
     * every ad result go through it.
     */
    private WeakReference<WebHost> hostRef;

    public JsBridge2(WebHost host) {
        this.hostRef = new WeakReference<>(host);
    }

    /**
     * Replaces the weak fragment reference; stopPullToRefresh is its only reader.
     */
    public void setFragment(WebViewFragment f) {
        this.fragmentRef = new WeakReference<>(f);
    }

    /* =========================================================
     *  广告加载
     * ========================================================= */

    /** 按已构建的请求加载激励广告（loadRewardAdWithParams 失败时的回退） */
    private void loadInterstitialAd(final AdRequest request) {

        // The request already carries the ad code, size, user, action and task IDs built by
        // loadRewardAdWithParams. A null loader means none could be created, so the host is told
        // of failure and no callback is attached.
        RewardAdLoader rewardAdLoader = AdManager2.getInterstitialLoader()
                .createReward(request, getActivity2());
        if (rewardAdLoader == null) {

            if (hostRef != null) hostRef.get().onLoadFailed();
            return;
        }
        // onAdShow stores the shown ad's id so that onAdLoaded can pass it with origin; if
        // onAdLoaded comes first, adId is still null. Only onAdLoaded and onError act; the other
        // callbacks are no-ops.
        rewardAdLoader.setRewardCallback(new RewardAdLoader.RewardAdCallback() {
            public String adId = null;

            @Override
            public void onAdShow(String id) {
                this.adId = id;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdLoaded(String origin) {
                if (hostRef != null) {
                    hostRef.get().onRewardResult(origin, adId);
                }
            }

            // This loader is the last step of the reward-first chain, so an error ends in
            // onLoadFailed instead of another retry.
            @Override
            public void onError(int code, String msg) {
                if (hostRef != null) {
                    hostRef.get().onLoadFailed();
                }
            }

            public void onDownloadFinished() {
            }

            public void onInstalled() {
            }

            public void onAdFailed(int code, String msg) {
            }

            public void onRewardVerify() {
            }
        });
    }

    /** 解析参数后加载全屏广告，失败时回退到 loadRewardAd */
    private void loadAdWithParams(final String adCode, final String params) {
        // Empty defaults mean missing params or malformed JSON still yield a request, just with
        // empty action and task IDs.
        String actionId = "";
        String taskId = "";
        if (!StringUtils2.isEmpty(params)) {
            try {
                JSONObject json = new JSONObject(params);
                // The field names come from FogDecoder.decrypt; optString gives an empty string
                // when a field is absent.
                actionId = json.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                taskId = json.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Fixed accepted size of 1080 by 1920 plus the current user's ID. The request is final so
        // the anonymous callback can pass the same request to loadRewardAd on error.
        final AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(UserConfig.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // First attempt uses createFullScreenFor; the fallback in loadRewardAd uses
        // createFullScreen with the same request.
        FullScreenAdLoader2 fullScreenAdLoader = AdManager2.getInterstitialLoader()
                .createFullScreenFor(request, getActivity2());
        if (fullScreenAdLoader == null) {
            if (hostRef != null) hostRef.get().onLoadFailed();
            return;
        }
        fullScreenAdLoader.setFullScreenCallback(new FullScreenAdLoader2.FullScreenAdCallback() {
            public String adId = null;

            @Override
            public void onAdShow(String id) {
                this.adId = id;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdLoaded(String origin) {
                if (hostRef != null) {
                    hostRef.get().onRewardResult(origin, adId);
                }
            }

            // Only onError triggers the retry; onAdFailed is ignored. The retry reuses the same
            // request, so action and task IDs are unchanged.
            @Override
            public void onError(int code, String msg) {
                loadRewardAd(request);
            }
            @Override
            public void onAdFailed(int code, String msg) {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }
        });
    }

    /** 按已构建的请求加载全屏广告（loadAdWithParams 失败时的回退） */
    private void loadRewardAd(AdRequest request) {
        // Fallback loader for the full-screen chain; its errors end in onLoadFailed with no
        // further retry.
        FullScreenAdLoader2 fullScreenAdLoader = AdManager2.getInterstitialLoader()
                .createFullScreen(request, getActivity2());
        if (fullScreenAdLoader == null) {
            if (hostRef != null) hostRef.get().onLoadFailed();
            return;
        }

        fullScreenAdLoader.setFullScreenCallback(new FullScreenAdLoader2.FullScreenAdCallback() {
            public String adId = null;

            @Override
            public void onAdShow(String id) {
                this.adId = id;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdLoaded(String origin) {
                if (hostRef != null) {
                    hostRef.get().onRewardResult(origin, adId);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (hostRef != null) {
                    hostRef.get().onLoadFailed();
                }
            }
            @Override
            public void onAdFailed(int code, String msg) {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }
        });
    }

    /** 解析参数后加载激励广告，失败时回退到 loadInterstitialAd */
    private void loadRewardAdWithParams(final String adCode, final String params) {
        String actionId = "";
        String taskId = "";
        if (!StringUtils2.isEmpty(params)) {
            try {
                JSONObject json = new JSONObject(params);

                actionId = json.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                taskId = json.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final String finalActionId = actionId;
        final String finalTaskId = taskId;
        final AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(UserConfig.getInstance().getUserId())
                .actionId(finalActionId)
                .taskId(finalTaskId)
                .build();

        // First attempt uses createRewardFor; on error the request goes to loadInterstitialAd,
        // which builds a reward loader through createReward.
        RewardAdLoader rewardAdLoader = AdManager2.getInterstitialLoader()
                .createRewardFor(request, getActivity2());
        if (rewardAdLoader == null) {
            if (hostRef != null) {
                hostRef.get().onLoadFailed();
            }
            return;
        }

        rewardAdLoader.setRewardCallback(new RewardAdLoader.RewardAdCallback() {
            public String adId = null;

            @Override
            public void onAdShow(String id) {
                this.adId = id;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdLoaded(String origin) {
                if (hostRef != null) {
                    hostRef.get().onRewardResult(origin, adId);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Falls back once with the same request; the second loader's onError reports
                // onLoadFailed to the host.
                loadInterstitialAd(request);
            }

            public void onDownloadFinished() {
            }

            public void onInstalled() {
            }

            public void onAdFailed(int code, String msg) {
            }

            public void onRewardVerify() {
            }

        });
    }

    /** 在 UI 线程按类型加载视频广告：4 为激励广告，5 为全屏广告 */
    private void showVideoAd(final int adType, final String adCode, final String param) {
        // Returns silently when no Activity is available, and types other than 4 and 5 do nothing.
        // Example: type 4 goes to createRewardFor, then on error to createReward, then on a second
        // error to onLoadFailed; type 5 goes to createFullScreenFor, then createFullScreen, then
        // onLoadFailed.
        if (getActivity2() != null) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adType == 4) {
                        loadRewardAdWithParams(adCode, param);
                    } else if (adType == 5) {
                        loadAdWithParams(adCode, param);
                    }
                }
            });
        }
    }

    /* =========================================================
     *  JS 接口
     * ========================================================= */

    @JavascriptInterface
    public void onQfqReady() {
        // Lets the page tell the host that its script side is ready.
        if (hostRef != null) hostRef.get().notifyReady();
    }

    @JavascriptInterface
    public static String getConfig() {
        // Returns the raw config string from AppInfo unchanged; being static, it reads no bridge
        // state.
        return AppInfo.getRawConfig();
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // Notched windows report the cutout height instead of the plain status bar height, so page
        // content can be placed below either.
        if (StatusBarHelper.getInstance().hasNotch(getActivity2().getWindow())) {
            return StatusBarHelper.getInstance().getCutoutHeight(getActivity2().getWindow());
        }
        return StatusBarHelper.getInstance().getStatusBarHeight(getActivity2().getWindow());
    }

    @JavascriptInterface
    public String formatParams(String src) {
        // Both formatParams methods pass the string through unchanged to CipherUtils, differing
        // only in which cipher routine they call.
        return CipherUtils.encryptDefault(src);
    }

    @JavascriptInterface
    public String formatParams2(String src) {
        return CipherUtils.encryptSecondary(src);
    }

    @JavascriptInterface
    public String getDistinctId() {
        // The SensorsDataAPI distinct ID lets the page tag its own events with the same identity
        // as native tracking.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    @JavascriptInterface
    public void openCaptchaDialog() {
        // The method reference routes the captcha outcome to notifyCaptchaResult, which forwards
        // it to the host if the host is still reachable.
        CaptchaActivity.startDefault(getActivity2(), this::notifyCaptchaResult);
    }

    @JavascriptInterface
    public void openExpPopDialog(String from, String jsonStr) {
        // jsonStr is parsed into an AdCacheConfig tagged with the originating page and passed to
        // ExpPopActivity under a decrypted extra key. Any exception, malformed JSON included, is
        // swallowed, and no activity is started.
        try {
            AdCacheConfig adConfig = new AdCacheConfig();
            adConfig.jsonToObject(new JSONObject(jsonStr));
            adConfig.fromUrl = from;
            Intent intent = new Intent();
            intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), adConfig);
            intent.setClass(getActivity2(), ExpPopActivity.class);
            getActivity2().startActivity(intent);
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void closeDialog(String params) {
        // closeDialog, isAdPopConfirm and openDialogWithType all delegate straight to
        // AdCodeHelper; openDialogWithType also supplies the current Activity.
        AdCodeHelper.closeDialog(params);
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return AdCodeHelper.isPopConfirm();
    }

    @JavascriptInterface
    public void openDialogWithType(int adType, String adCode, String params) {
        AdCodeHelper.openDialog(adType, adCode, getActivity2(), params);
    }

    /**
     * Picks between launching AdLaunchActivity and loading a splash ad in place, based on a
     * boolean in params.
     */
    @JavascriptInterface
    public void openInteractionDialog(final String adCode, final int interactionType, final String params) {
        String actionId = "";
        String taskId = "";
        // flag stays true when params is empty or malformed, but optBoolean returns false for an
        // absent key. Example: params "" launches AdLaunchActivity, while params "{}" takes the
        // in-place splash path.
        boolean flag = true;
        if (!StringUtils2.isEmpty(params)) {
            try {
                JSONObject json = new JSONObject(params);
                actionId = json.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                taskId = json.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                flag = json.optBoolean(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        final String finalActionId = actionId;
        final String finalTaskId = taskId;
        if (flag) {
            // The interaction type, ad code, action and task IDs travel as extras under decrypted
            // keys.
            Intent intent = new Intent();
            intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), interactionType);
            intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), adCode);
            intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), finalActionId);
            intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), finalTaskId);
            intent.setClass(getActivity2(), AdLaunchActivity.class);
            getActivity2().startActivity(intent);
        } else {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The splash request carries only the ad code and interaction type, without
                    // the user, action or task IDs used for video ads.
                    AdRequest adRequest = (new AdRequest.Builder())
                            .adCode(adCode)
                            .interactionType(interactionType)
                            .build();

                    SplashAdLoader splashAdLoader = AdManager2.getInterstitialLoader()
                            .createSplash(adRequest, getActivity2());
                    // A null loader ends the call silently; unlike the video paths, the host is
                    // not told.
                    if (splashAdLoader == null) {
                        return;
                    }

                    splashAdLoader.loadSplash(new SplashAdLoader.SplashListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDismiss() {
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // 首次加载失败后改用备用加载方式重试一次
                            SplashAdLoader splashAdLoader1 = AdManager2.getInterstitialLoader().createSplashFor(adRequest, getActivity2());
                            // A second failure, or a null fallback loader, is dropped without
                            // notice; show, click and dismiss events are ignored on both attempts.
                            if (splashAdLoader1 == null) {
                                return;
                            }
                            splashAdLoader1.loadSplash(new SplashAdLoader.SplashListener() {
                                @Override
                                public void onAdShow() {
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onDismiss() {
                                }

                                @Override
                                public void onError(int code, String msg) {
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    @JavascriptInterface
    public void showVideoAdWithType(int adType, final String adCode, String param) {
        // When no video is ready, the host gets onRewardResult(null, null) at once, the same
        // callback used for success, so the host must treat null values as a non-result.
        if (!StringUtils2.isVideoReady()) {
            if (hostRef != null) {
                hostRef.get().onRewardResult(null, null);
            }
        } else {
            showVideoAd(adType, adCode, param);
        }
    }

    @JavascriptInterface
    public void pullVideoWithDialog(int params, String taskStatus) {
        // Forwards both arguments to the host unchanged.
        if (hostRef != null) hostRef.get().pullVideo(params, taskStatus);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int moduleType, String androidUrl) {
        // The two-argument form passes a null ad code; the three-argument form passes the given
        // one.
        AdCodeHelper.openWebModule(moduleType, androidUrl, null, getActivity2());
    }

    @JavascriptInterface
    public void openWebModuleWithType(int moduleType, String androidUrl, String adCode) {
        AdCodeHelper.openWebModule(moduleType, androidUrl, adCode, getActivity2());
    }

    @JavascriptInterface
    public void setupWebPageConfig(String config) {
        // The config string is handed to the host uninterpreted.
        if (hostRef != null) {
            hostRef.get().setupWebPageConfig(config);
        }
    }

    @JavascriptInterface
    public void pullToRefreshNative(boolean enabled) {
        // Only false triggers a reload; true returns at once.
        if (enabled) {
            return;
        }

        // JavaScript interface calls arrive off the UI thread, so reloads are posted to the
        // WebView. If the host is both a BrowserActivity and a fragment, both WebViews are
        // reloaded.
        if (getActivity2() != null && getActivity2() instanceof BrowserActivity) {
            BrowserActivity activity = (BrowserActivity) getActivity2();
            if (activity.getWebView() != null) {
                activity.getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        activity.getWebView().reload();
                    }
                });
            }
        }

        if (getFragment() != null && getFragment().getWebViewInstance() != null) {
            getFragment().getWebViewInstance().post(new Runnable() {
                @Override
                public void run() {
                    getFragment().getWebViewInstance().reload();
                }
            });
        }
    }

    @JavascriptInterface
    public void stopPullToRefresh() {
        // Stops the refresh spinner in the BrowserActivity host and in the fragment from
        // setFragment, each on the UI thread.
        if (getActivity2() instanceof BrowserActivity) {
            BrowserActivity activity = (BrowserActivity) getActivity2();
            if (activity.getSwipeRefresh() != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.getSwipeRefresh().setRefreshing(false);
                    }
                });
            }
        }

        // The instanceof test passes whenever the fragment is still reachable, so this branch runs
        // when setFragment was given a live fragment.
        if (fragmentRef.get() != null && (fragmentRef.get() instanceof WebViewFragment)) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewFragment fragment = fragmentRef.get();
                    // fragmentRef is read again on the UI thread because the fragment may have
                    // been released after the call was queued.
                    if (fragmentRef.get().getSwipeRefresh() != null) {
                        fragmentRef.get().getSwipeRefresh().setRefreshing(false);
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void reinstallApk(final String packageName, final String url, String params) {
        // A resultCode of -1 makes reportEvent send an empty return value; the package name is
        // reported as the parameter value.
        reportEvent(params, FogDecoder.decrypt(new byte[]{}, new byte[]{}), packageName, -1);

        final boolean isActivity = getActivity2() instanceof BrowserActivity;
        // Without a BrowserActivity host, the Activity comes from the fragment host for the
        // reinstall call.
        Activity activity = isActivity ? getActivity2() : getFragment().getActivity();
        StringUtils2.reinstall(activity, packageName, new StatusCallback() {
            @Override
            public void onProgress(int progress) {
                // Each progress update loads a string built from decrypted pieces around url and
                // the progress value into the matching WebView, so the page sees reinstall
                // progress.
                if (isActivity) {
                    ((BrowserActivity) getActivity2()).getWebView().loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}) + url + FogDecoder.decrypt(new byte[]{}, new byte[]{}) + progress + FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    getFragment().getWebViewInstance().loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}) + url + FogDecoder.decrypt(new byte[]{}, new byte[]{}) + progress + FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    @JavascriptInterface
    public void showToastWithType(final int type, final String datas) {
        switch (type) {
            case 1:
                // Concatenating with "" turns a null datas into the text "null" instead of
                // failing.
                AdToast.show(getActivity2(), "" + datas);
                break;
            case 2:
            case 3:
                // Types 2 and 3 attach a new ProgressLoadingView to the content root on each call
                // and pass the type as its state; other types are ignored.
                ViewGroup rootView = (ViewGroup) getActivity2().getWindow().getDecorView().findViewById(android.R.id.content);
                if (rootView == null) {
                    return;
                }
                BaseLoadingView loadingView = new ProgressLoadingView();
                loadingView.attach(rootView);
                loadingView.setState(type);
                break;
        }
    }

    @JavascriptInterface
    public void showLoading(String retMsg, String ellipsized) {
        // Shows retMsg through the shared TipLoader on the current Activity; hideLoading dismisses
        // it on the same Activity.
        TipLoader.getInstance().show(getActivity2(), retMsg);
    }

    @JavascriptInterface
    public void hideLoading() {
        TipLoader.getInstance().dismissOn(getActivity2());
    }

    @JavascriptInterface
    public int getAft() {
        // Flags are returned as 1 or 0 so the page receives a plain number; getFt reads the
        // setting that track checks.
        return UserConfig.getInstance().isAftEnabled() ? 1 : 0;
    }

    @JavascriptInterface
    public int getFt() {
        return UserConfig.getInstance().isFtEnabled() ? 1 : 0;
    }

    @JavascriptInterface
    public void track(String source, String sharedJson) {
        // An empty payload is replaced by a decrypted default string before parsing.
        if (TextUtils.isEmpty(sharedJson)) {
            sharedJson = FogDecoder.decrypt(new byte[]{}, new byte[]{});
        }

        // Events are tracked only while the Ft setting is enabled; any Throwable, bad JSON
        // included, is swallowed so the page call returns normally.
        try {
            if (UserConfig.getInstance().isFtEnabled()) {
                SensorsTracker.trackEvent2(source, new JSONObject(sharedJson));
            }
        } catch (Throwable e) {
        }
    }

    @JavascriptInterface
    public void trackStrict(String source, String sharedJson) {
        // Unlike track, this sends regardless of the Ft setting and has no default for empty
        // input, so an empty or malformed payload is simply dropped.
        try {
            SensorsTracker.trackEvent2(source, new JSONObject(sharedJson));
        } catch (Exception ignored) {
        }
    }

    /* ================= 内部辅助方法 ================= */

    private void notifyCaptchaResult(boolean success, String msg) {
        // Checks both the reference and its referent, so a released host drops the result.
        if (hostRef != null) {
            WebHost host = hostRef.get();
            if (host != null) host.onCaptchaResult(success, msg);
        }
    }

    private Activity getActivity2() {
        // Returns the host's current Activity; null comes back only when hostRef itself is null.
        return hostRef != null ? hostRef.get().getActivity() : null;
    }

    private WebViewFragment getFragment() {
        // Returns the host cast to WebViewFragment only when the host is one; otherwise null.
        if (hostRef != null && hostRef.get() instanceof WebViewFragment) {
            return (WebViewFragment) hostRef.get();
        }
        return null;
    }

    /** 上报一次调用：params 为含 actionId/taskId/code 的 JSON，resultCode 小于 0 时不带返回值 */
    public void reportEvent(String params, String methodName, String paramValue, int resultCode) {
        try {
            // params must be JSON; a parse failure is logged and nothing is reported.
            JSONObject json = new JSONObject(params);

            // optString yields an empty string for absent fields, so missing action, task or code
            // values are reported as empty.
            String actionIdValue = json.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{})) == null ? "" : json.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            String taskIdValue = json.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{})) == null ? "" : json.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            String codeValue = json.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{})) == null ? "" : json.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            ReportBuilder report = ReportBuilder.create()
                    .actionId(actionIdValue)
                    .taskId(taskIdValue)
                    .code(codeValue)
                    .className(FogDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .methodName(methodName);
            // The return value depends on resultCode: above zero and exactly zero each map to
            // their own decrypted string, and below zero sends an empty string. Example:
            // reinstallApk passes -1, so its report carries "".
            report.paramValue(paramValue)
                    .returnValue(resultCode >= 0 ? (resultCode > 0 ? FogDecoder.decrypt(new byte[]{}, new byte[]{}) : FogDecoder.decrypt(new byte[]{}, new byte[]{})) : "")
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
