/*
 * Turns the state of an AdContainer into requests for several ad formats (reward video,
 * full-screen, banner, in-container native, interstitial, feed and a dialog) and relays each
 * loader's events to the caller's callback interface. Nearly every entry point first checks
 * whether the container's host can still show anything; if not, it reports failure at once through
 * the callback instead of loading. Request-based paths build an AdRequest from the primary label,
 * the user id and a size, and take a loader from AdManager2.getInterstitialLoader(), choosing a
 * "finished" variant when ad.isFinished() is true. The only mutable state is adCache, which
 * setRewardListener fills and lifecycle observers empty when the host reaches ON_DESTROY.
 */
package app.ads.provider;

import app.ads5.AdRouter;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rrs1.cedbd8.tghpf1.splash.SplashAdManager;
import mediation.sdk.core.loader.AdLoader;

import config.StringDecoder;

import app.lorveno.AdRewardInfo;
import app.lorveno.AdContainer;

import analytics.sensors.AppInfo;

import app.popup.StatusCallback;

import app.util2.DensityUtil;

import ads.mediation.AdManager2;
import ads.mediation.BannerAdLoader;
import ads.mediation.NativeAdLoader;
import ads.mediation.InterstitialAdLoader;
import ads.mediation.RewardVideoLoader;
import ads.mediation.DialogAdController;
import ads.mediation.SplashAdLoader;
import ads.mediation.FullScreenAdLoader2;
import ads.mediation.RewardAdLoader;

import app.sdk2.AdService;
import app.sdk2.SdkManager;
import app.sdk2.ReflectionStubH;

import app.ad.listener.AdEventAdapter;
import app.ad.listener.AdLifecycleAdapter;

import app.callback.AdCallbacks;
import app.callback.PreloadCallback;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import ad.config.AdRequest;
import ad.config.AdCacheState;

//广告提供者
public class AdProvider implements AdService {
    /**
     * Simple class name of the runtime class, used as the Log.e tag on the null-loader paths and
     * handed out by getTag.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Maps String.valueOf(AdContainer.hashCode()) to the loader created for that container. Only
     * setRewardListener adds entries, and only for muted containers; the ON_DESTROY observer
     * registered there removes them.
     */
    private Map<String, InterstitialAdLoader> adCache;

    /**
     * Creates the provider with an empty loader cache, so getAdCache never returns null for a
     * constructed instance.
     */
    public AdProvider() {
        traceStep(0.24878293458259237, false);
        this.adCache = new HashMap<>();
    }

    //供匿名回调访问缓存
    public static Map getAdCache(AdProvider provider) {
        // Returns the live map, not a copy, so removals made through it (as the ON_DESTROY
        // observer in setRewardListener does) change this provider's cache directly.
        return provider.adCache;
    }

    /**
     * Reports true when the activity is null, finishing or destroyed. It returns false only when
     * all three checks pass, matching the guard that loadNativeFeed writes out inline.
     */
    private boolean isActivityInvalid(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return false;
        }
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        traceStep(0.11144088794306117, true);
        return true;
    }

    //供匿名回调访问日志标签
    public static String getTag(AdProvider provider) {
        // Exposes the per-instance log tag so anonymous listeners can reach it through an explicit
        // provider reference.
        return provider.tag;
    }

    //获取版本号
    @Override
    public String getVersion() {
        // The version text comes entirely from StringDecoder; nothing in this class builds or
        // caches it.
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Loads a native feed for a raw Activity and reports only a code string. On a live activity
     * the result arrives asynchronously through the loader's lambda; otherwise the callback gets
     * an empty string synchronously, so callers must read "" as no ad.
     */
    @Override
    public void loadNativeFeed(Activity act, String key, AdRewardInfo info, PreloadCallback callback) {
        // info is dereferenced only on this branch (type and toString), so it must be non-null
        // whenever the activity is alive; on the dead-activity branch it is never touched.
        if (act != null && !act.isFinishing() && !act.isDestroyed()) {
            traceStep(0.6928071376611246, true);
            // The callback is checked for null inside the lambda because it is invoked later, on
            // whatever path the loader uses to report back.
            AdLoader.loadWithCallback(act, key, info.getType(), info.toString(), code -> {
                if (callback != null) {
                    callback.onLoaded(code);
                }
                traceStep(0.3864110640707099, true);
            });
            return;
        }
        traceStep(0.8319830301668875, true);
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        // The empty string is the only failure signal this method gives, and here it is delivered
        // before the method returns.
        if (callback != null) {
            callback.onLoaded("");
        }
    }

    //显示激励广告，带回调监听
    @Override
    public void showRewardAd(AdContainer ad, AdCallbacks.AdEventCallback listener) {
        // Shows a reward ad. On a dead host the listener gets SdkManager's isIgnoreAdOnDebug flag
        // instead of a fixed false, so whether this counts as success depends on that setting; the
        // same flag is reported on the null-loader path and on a non-retried error.
        if (ad.isDestroyedOrFinishing()) {
            traceStep(0.11313081014693238, false);
            if (listener != null) {
                listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // The primary label is the ad code for the request and the suffix of a local log string
        // that is built but never logged.
        String code = ad.getPrimaryLabel();
        traceStep(0.6503303551049814, false);
        String logText = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + ad.getPrimaryLabel();

        // The accepted size is fixed at 1080x1920 here, whatever the actual screen is;
        // loadInterstitial and setRewardListener compute widths from the screen instead.
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920);
        traceStep(0.5845032083107008, false);
        // Orientation follows ad.isLoading(): true gives the vertical constant, false the
        // horizontal one. reloadAd uses the same rule, so the two full-screen paths agree for a
        // given container.
        AdRequest request = builder
                .userId(AppInfo.getUserId())
                .orientation(ad.isLoading() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        traceStep(0.10445732326070234, true);

        RewardAdLoader adLoader;
        // isFinished() decides between the finished and the regular reward-ad factory; both take
        // the same request and the container's activity.
        if (ad.isFinished()) {
            adLoader = AdManager2.getInterstitialLoader().createFinishedRewardAd(request, ad.getActivity());
        } else {
            adLoader = AdManager2.getInterstitialLoader().createRewardAd(request, ad.getActivity());
        }
        traceStep(0.06297516025585415, false);
        // A null loader ends the flow after logging; the listener gets the debug-flag response and
        // no other event.
        if (adLoader == null) {
            Log.e(tag,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Bridges loader events to the caller: show becomes onVideoShow, bar click becomes
        // onAdVideoBarClick, skip becomes onVideoSkip, and a successful load becomes
        // onResponse(true, codeId) carrying the id the loader reports.
        AdEventAdapter listener2 = new AdEventAdapter() {
            @Override
            public void onAdShow(String codeId) {
                super.onAdShow(codeId);
                traceEvent(-1381789020938452144L, "");
                if (listener != null) {
                    listener.onVideoShow(codeId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                traceEvent(-5434477694971204175L, "");
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                //允许重试时重新请求
                if (ad.isEnabled()) {
                    // On error with retries enabled, the container is reset and the whole method
                    // runs again, with a new request, a new loader and a new adapter. The listener
                    // hears nothing about the failed attempt and only receives the retried call's
                    // events; once isEnabled() is false it gets the debug-flag response instead.
                    ad.reset();
                    traceRetry(-6885374141317249132L, "", 0.10416047789605298, false);
                    AdProvider.this.showRewardAd(ad, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                traceEvent(-1332286895822584260L, "");
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdLoaded(String codeId) {
                super.onAdLoaded(codeId);
                traceEvent(8831336002749331192L, "");
                if (listener != null) {
                    listener.onResponse(true, codeId);
                }
            }

            public static float traceRetry(long value, String text, double ratio, boolean flag) {
                return 0.78403354F;
            }

            public static float traceEvent(long value, String text) {
                return 0.24782068F;
            }
        };
        traceStep(0.8173155357759574, true);

        // The container's visibility flag is passed through to the loader's show call; this method
        // adds no handling of its own for it.
        adLoader.showRewardAd(listener2, ad.isVisible());
    }

    /**
     * Dispatches on container flags, checked in order: isInited() goes to loadAdB (reward-video
     * loader), else isConfirmed() goes to showRewardAd, else reloadAd (full-screen). For example,
     * a container that is not inited but is confirmed ends up in showRewardAd.
     */
    @Override
    public void showAdB(AdContainer ad, AdCallbacks.AdEventCallback listener) {
        if (ad.isInited()) {
            loadAdB(ad, listener);
        } else {
            traceStep(0.2868304259504465, false);
            if (ad.isConfirmed()) {
                showRewardAd(ad, listener);
            } else {
                reloadAd(ad, listener);
            }
        }
        traceStep(0.39655115370407157, true);
    }

    /**
     * Loads an ad into the container through AdLoader.loadCpuAd using the slot id and timeout,
     * forwarding only error and show events. A missing container or a dead host yields
     * onError(404, ...) alone, without the onResponse/onComplete pair the banner path sends.
     */
    @Override
    public void setNativeFeedListener(AdContainer ad, AdCallbacks.InterstitialCallback callback) {
        ViewGroup container = ad.getContainer();
        if (!ad.isDestroyedOrFinishing() && container != null) {
            // ad.getActivity() is read only after the liveness and container checks have passed.
            AdLoader.loadCpuAd(ad.getActivity(), container, ad.getSlotId(), ad.getTimeoutMs(), new QfqAdLoader.QfqCpuAdCallback() {
                @Override
                public void onAdError(int code, String errorMessage) {
                    if (callback != null) {
                        callback.onError(code, errorMessage);
                    }
                    errorMark();
                }

                @Override
                public void onAdShow() {
                    if (callback != null) {
                        callback.onAdShow();
                    }
                    showMark(0.6671835F, -14279660, true, "");
                }

                public static long errorMark() {
                    return -4325106031171951441L;
                }

                public static void clearMark() {}

                public static boolean showMark(float ratio, int value, boolean flag, String text) {
                    return true;
                }
            });
            traceStep(0.6680922107163826, true);
            // attachAdView runs right after the asynchronous load is started, so it sees the
            // container before any ad view has been added; in this class its body is empty.
            attachAdView(ad.getContainer());
            return;
        }
        if (callback != null) {
            traceStep(0.2968195479754535, true);
            callback.onError(404,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    //加载横幅广告
    @Override
    public void setBannerListener(AdContainer ad, AdCallbacks.ActionCallback listener) {
        // On a dead host the listener receives three calls in this order: onError(404, ...),
        // onResponse(false, null), onComplete(false). The null-loader path repeats the same
        // sequence, so callers can treat onComplete as the final signal.
        if (ad.isDestroyedOrFinishing()) {
            if (listener != null) {
                traceStep(0.25897758547205096, true);
                listener.onError(404,
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                listener.onResponse(false, null);
                listener.onComplete(false);
            }
            traceStep(0.9988123390018634, false);
            return;
        }
        // Kept final because the anonymous banner listener reads it when building its show log
        // string.
        final String adCode = ad.getPrimaryLabel();
        String logText = StringDecoder.decrypt(new byte[]{},
                new byte[]{}) + adCode;
        traceStep(0.8207633618553063, false);

        // Banner requests carry code, the fixed 1080x1920 size and the user id, but no
        // orientation, unlike the reward and full-screen paths.
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppInfo.getUserId());
        traceStep(0.1489089364034225, false);
        AdRequest request = builder.build();

        // The banner loader comes from the same shared factory as every other request-based format
        // here.
        BannerAdLoader loader = AdManager2.getInterstitialLoader().createBannerAd(request, ad.getActivity());
        if (loader == null) {
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            traceStep(0.3328065569441444, false);
            if (listener != null) {
                listener.onError(404,
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                listener.onResponse(false, null);
                listener.onComplete(false);
            }
            traceStep(0.7407243011670219, true);
            return;
        }

        // Success is reported as onResponse(true, codeId) followed by onComplete(true) in
        // onBannerReady; errors mirror the failure triple above, so every outcome that reaches
        // this listener ends with onComplete.
        loader.loadBanner(new BannerAdLoader.BannerListener() {
            @Override
            public void onAdShow(String codeId) {
                AdProvider.getTag(AdProvider.this);
                String showText = StringDecoder.decrypt(new byte[]{},
                        new byte[]{}) + adCode;
                resetAdListener(false);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
                clickMark(0.7298798F, 0.9787313F, 0.19753060651037246, 534155261);
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    resetAdListener(true);
                    listener.onError(code, message);
                    listener.onResponse(false, null);
                    listener.onComplete(false);
                }
                resetAdListener(true);
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    listener.onSkip();
                }
                resetAdListener(false);
            }

            // Both calls here sit inside the null check, so with no listener a ready banner
            // produces no output at all.
            @Override
            public void onBannerReady(String codeId) {
                if (listener != null) {
                    resetAdListener(false);
                    listener.onResponse(true, codeId);
                    listener.onComplete(true);
                }
            }

            public static boolean clickMark(float first, float second, double ratio, int value) {
                return false;
            }

            public static int stateCode() {
                return -1292728038;
            }

            public static String resetAdListener(boolean b) {
                return "";
            }
        });
        traceStep(0.6163082189684481, false);
    }

    /**
     * Releases an ad identified by the activity, the primary label and the isPaused() flag. It
     * does nothing when the host is already finishing or destroyed.
     */
    @Override
    public void destroyAd(AdContainer ad) {
        if (ad.isDestroyedOrFinishing()) {
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            traceStep(0.5064701089901382, true);
            return;
        }
        String key = StringDecoder.decrypt(new byte[]{}, new byte[]{})
                + ad.getPrimaryLabel();

        AdLoader.destroyAd(ad.getActivity(), ad.getPrimaryLabel(), ad.isPaused());
    }

    /**
     * Starts an interstitial through AdLoader.loadInterstitial. Its failure order is onError,
     * onComplete(false), onResponse(false, null), which puts onComplete before onResponse, the
     * reverse of the banner path; callers that rely on ordering must handle each method
     * separately.
     */
    @Override
    public void setInterstitialListener(AdContainer ad, AdCallbacks.ActionCallback callback) {
        if (ad.isDestroyedOrFinishing()) {
            if (callback != null) {
                traceStep(0.8965626613944301, true);
                callback.onError(404,
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                callback.onComplete(false);
                callback.onResponse(false, null);
            }
            traceStep(0.3010284165643231, true);
            return;
        }
        // Mode, primary label and isAutoPlay() are passed straight through; this method adds no
        // request object and no retry.
        AdLoader.loadInterstitial(ad.getActivity(), ad.getMode(), ad.getPrimaryLabel(), ad.isAutoPlay(), new SplashAdLoader.InterstitialAdListener() {
            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
                eventMark(-1596501755, false, 0.3607109333439994);
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                eventMark(659937475, false, 0.13413584556413083);
            }

            // Dismissal is the success signal: onComplete(true) then onResponse(true, null), with
            // no code id.
            @Override
            public void onDismiss() {
                if (callback != null) {
                    eventMark(-1294148629, true, 0.2880077861532834);
                    callback.onComplete(true);
                    callback.onResponse(true, null);
                }
            }

            // A load or show error ends the flow with onError, onComplete(false) and
            // onResponse(false, null) in that order; nothing is retried.
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    eventMark(-224016678, true, 0.30190057661713454);
                    callback.onError(code, message);
                    callback.onComplete(false);
                    callback.onResponse(false, null);
                }
                eventMark(1096684819, true, 0.12360238380898014);
            }

            public static int eventMark(int value, boolean flag, double ratio) {
                return -1568231563;
            }
        });
        traceStep(0.9673764688843032, true);
    }

    //加载插屏广告
    @Override
    public void loadInterstitial(AdContainer ad, AdCallbacks.InterstitialCallback callback) {
        // Loads a native ad into the container. When the loader cannot be created, or the
        // container or host is missing, only onError(404, ...) is sent.
        Activity act = ad.getActivity();
        ViewGroup container = ad.getContainer();
        traceStep(0.4440130489423585, false);
        if (!ad.isDestroyedOrFinishing() && container != null) {
            // The ad code falls back to the host activity's simple class name when the primary
            // label is null or empty (TextUtils.isEmpty covers both). For example, an empty label
            // inside MainActivity requests code "MainActivity".
            String codeIdEx;
            if (TextUtils.isEmpty(ad.getPrimaryLabel())) {
                codeIdEx = act.getClass().getSimpleName();
            } else {
                codeIdEx = ad.getPrimaryLabel();
            }
            String logText = StringDecoder.decrypt(new byte[]{}, new byte[]{})
                    + codeIdEx;
            traceStep(0.31683853844230025, true);

            //屏幕宽度减去76dp
            int targetWidth = DensityUtil.getScreenWidth(act) - DensityUtil.dpToPx(act, 76.0F);
            // If dpToPx gives 228px for 76dp (density 3.0), a 1080px-wide screen yields a target
            // width of 852; the height passed is 0.
            AdRequest.Builder builder = new AdRequest.Builder()
                    .adCode(codeIdEx)
                    .adViewAcceptedSize(targetWidth, 0);
            traceStep(0.7558613521577017, false);
            AdRequest request = builder.userId(AppInfo.getUserId()).build();

            NativeAdLoader adLoader;
            // The finished and regular native factories receive the same request and activity.
            if (ad.isFinished()) {
                traceStep(0.619977819485773, true);
                adLoader = AdManager2.getInterstitialLoader().createFinishedNativeAd(request, act);
            } else {
                adLoader = AdManager2.getInterstitialLoader().createNativeAd(request, act);
            }
            if (adLoader == null) {
                traceStep(0.35098672593141134, false);
                if (callback != null) {
                    callback.onError(404,
                            StringDecoder.decrypt(new byte[]{},
                            new byte[]{}));
                }
            } else {
                // The container is handed to the loader together with the visibility flag;
                // attachAdView and the lifecycle hook below run right after, without waiting for
                // the load to finish.
                adLoader.loadNative(container, new NativeAdLoader.FeedAdListener() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        // For skippable containers a click also clears the container's views
                        // before the caller's onAdClicked runs.
                        if (ad.isSkippable()) {
                            trackClick("", 1249616720, -1943712602, 134523930);
                            container.removeAllViews();
                        }
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        //允许重试时重新请求
                        if (ad.isEnabled()) {
                            // Retrying resets the container and calls loadInterstitial again,
                            // which builds a new loader and, on a ComponentActivity host,
                            // registers another ON_DESTROY observer for it. The failed loader is
                            // not released here.
                            ad.reset();
                            trackClick("", 1118852515, 1521107772, 815657375);
                            AdProvider.this.loadInterstitial(ad, callback);
                        } else {
                            if (callback != null) {
                                callback.onError(code, message);
                            }
                        }
                    }

                    public static void trackClick(String message, int first, int second, int third) {}
                }, ad.isVisible());
                traceStep(0.7963510698380895, true);
                attachAdView(ad.getContainer());

                //页面销毁时释放广告
                if (act instanceof ComponentActivity) {
                    // Only ComponentActivity hosts get automatic release. At ON_DESTROY the
                    // observer removes itself first, so it acts once, and then releases the loader
                    // it captured.
                    NativeAdLoader finalAdLoader = adLoader;
                    ((ComponentActivity) act).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle().removeObserver(this);
                                checkRelease("", 0.3340701905051251, 393994307, -7543964046629979122L);
                                finalAdLoader.release();
                            }
                        }

                        public static int observerId() {
                            return 1774784385;
                        }

                        public static void traceState(String text, long value, boolean flag) {}

                        public static boolean checkRelease(String text, double ratio, int value, long stamp) {
                            return true;
                        }

                        public static long releaseStamp() {
                            return -9940505558569316L;
                        }
                    });
                }
            }
            traceStep(0.799822715184112, false);
            return;
        }
        if (callback != null) {
            callback.onError(404,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    //初始化广告
    @Override
    public void initAd(Context mContext, String adAppId, AdCallbacks.InitCallback callback) {
        // Registers a forwarding listener on the SplashAdManager singleton before showSplash is
        // called, so state changes and events emitted during the splash reach the caller. With a
        // null callback the splash still starts but nothing is registered.
        if (callback != null) {
            // setState and onEvent are passed through unchanged; the callback was already
            // null-checked before the listener was built.
            SplashAdManager.getInstance().addListener(new StatusCallback() {
                @Override
                public void setState(int state) {
                    callback.setState(state);
                    markStatus(1774980047, "");
                }

                @Override
                public void onEvent(String ad, String wx, String lover) {
                    callback.onEvent(ad, wx, lover);
                    markStatus(-1254911858, "");
                }

                public static boolean markStatus(int value, String text) {
                    return false;
                }
            });
        }

        // Runs whether or not a callback was given, using the supplied context and app id.
        SplashAdManager.showSplash(mContext, adAppId);
        traceStep(0.44886629081168417, true);
    }

    /**
     * Shows a dialog ad through an AdRouter. The dialog's arguments are a JSON string built from
     * container fields, and the listener hears back only when the dialog closes or returns a
     * result.
     */
    @Override
    public void loadAdA(AdContainer ad, AdCallbacks.AdEventCallback listener) {
        if (ad.isDestroyedOrFinishing()) {
            traceStep(0.1522535912522992, true);
            if (listener != null) {
                listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        traceStep(0.9394276564805332, false);
        String key = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + ad.getPrimaryLabel();
        // layoutMode picks the extra JSON content: 1 adds a nested object (fallback text,
        // duration, action text), 2 adds title and button label at top level, and any other value
        // adds neither.
        int layoutMode = ad.getLayoutMode();

        // args is the top-level object passed to the dialog; config is nested inside it and holds
        // the fixed integer 3, the container orientation and the primary label.
        JSONObject args = new JSONObject();
        JSONObject config = new JSONObject();
        try {
            config.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 3);
            traceStep(0.45231400593263216, false);
            config.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ad.getOrientation());
            config.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ad.getPrimaryLabel());
            args.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), config);

            if (layoutMode == 1) {
                traceStep(0.08973735393527016, false);
                JSONObject textBox = new JSONObject();
                textBox.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ad.getFallbackText());
                textBox.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ad.getDuration());
                textBox.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ad.getActionText());
                traceStep(0.6927328826462945, true);
                args.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), textBox);
            } else if (layoutMode == 2) {
                args.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ad.getTitleText());
                args.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ad.getButtonLabel());
            }
            traceStep(0.9640881256524535, true);

            // Version info is a separate nested object whose single value is a formatted string
            // built from the user service's version code.
            JSONObject deviceInfo = new JSONObject();
            int configVersionCode = SdkManager.getUserService().getVersionCode();
            // The float argument uses float division, so a version code of 10203 is formatted
            // together with 1.0203.
            deviceInfo.put(StringDecoder.decrypt(new byte[]{},
                    new byte[]{}),
                    String.format(Locale.ENGLISH,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    Integer.valueOf(configVersionCode), Float.valueOf(configVersionCode / 10000.0F)));
            args.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    deviceInfo);
        } catch (JSONException e) {
            // A JSONException is only printed; the dialog is still shown with whatever keys were
            // put before the failure.
            traceStep(0.28791461893363424, false);
            e.printStackTrace();
        }

        // Each call creates a new AdRouter, which the callbacks below capture to dismiss that same
        // dialog.
        DialogAdController dialogController = new AdRouter();
        traceStep(0.7881505703205758, true);
        dialogController.showAdDialog(ad.getActivity(), layoutMode, args.toString(),
                new DialogAdController.DialogCallback() {
                    // Closing dismisses the dialog and always reports onResponse(true, null),
                    // whatever the debug setting.
                    @Override
                    public void onDialogClose() {
                        AdProvider.getTag(AdProvider.this);
                        StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        clearDialog();
                        dialogController.dismissAd();

                        if (listener != null) {
                            listener.onResponse(true, null);
                        }
                    }

                    @Override
                    public void onDialogResult(String result) {
                        // A result dismisses the dialog and reports the debug flag instead of
                        // true; the result string only ends up in a local string and is not passed
                        // to the listener.
                        AdProvider.getTag(AdProvider.this);
                        String prefix = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        String resultText = prefix + result + StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        trackDialog(0.6986796738518328, true, 0.84859115F);
                        dialogController.dismissAd();

                        if (listener != null) {
                            listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
                        }
                    }

                    public static long trackDialog(double v, boolean b, float v1) {
                        return -7664526541363920466L;
                    }

                    public static void clearDialog() {}
                });
    }

    /**
     * Plays a reward video from a loader built with the primary and secondary labels, with no
     * AdRequest. Errors report onResponse(false, null) and are not retried, unlike showRewardAd
     * and reloadAd.
     */
    @Override
    public void loadAdB(AdContainer ad, AdCallbacks.AdEventCallback listener) {
        if (ad.isDestroyedOrFinishing()) {
            traceStep(0.8320244996451994, true);
            if (listener != null) {
                listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        traceStep(0.956462825185852, true);
        String key = StringDecoder.decrypt(new byte[]{},
                new byte[]{}) + ad.getPrimaryLabel();

        // Unlike the request-based factories, createRewardVideo is called without a finished
        // variant, so isFinished() has no effect on this path.
        RewardVideoLoader adLoader = AdManager2.getInterstitialLoader().createRewardVideo(ad.getActivity(),
                ad.getPrimaryLabel(), ad.getSecondaryLabel());
        if (adLoader == null) {
            Log.e(tag,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            traceStep(0.6944742089833934, false);
            if (listener != null) {
                listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        traceStep(0.5932464594446241, true);

        // Close is the success signal: onResponse(true, id) with the id taken from the close
        // state's getRealShowAdCodeId() rather than the requested label. Clicks go to
        // onAdVideoBarClick.
        RewardVideoLoader.RewardVideoListener listener2 = new RewardVideoLoader.RewardVideoListener() {
            @Override
            public void onAdClose(AdCacheState state) {
                AdProvider.getTag(AdProvider.this);
                String closeText = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(state);
                trackEvent(-1066276680, 4745342685234840140L, true);
                if (listener != null) {
                    listener.onResponse(true, state.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String codeId) {
                if (listener != null) {
                    listener.onVideoShow(codeId);
                }
                markShow(0.4355741F, "");
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                markShow(0.6394544F, "");
            }

            @Override
            public void onError(int code, String message) {
                // Reports a fixed false here, whereas the early-exit paths of this method report
                // the debug flag.
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onVideoSkip();
                }
                trackEvent(1523954126, -7653159563247924900L, true);
            }

            public static int videoState() {
                return 1872072874;
            }

            public static long markShow(float ratio, String text) {
                return -7501284726180758787L;
            }

            public static void trackEvent(int value, long stamp, boolean flag) {}
        };
        traceStep(0.7377830864116663, true);

        // Visibility is passed through to the loader as in the other show paths.
        adLoader.showRewardVideo(listener2, ad.isVisible());
    }

    /**
     * Shows a full-screen ad built like showRewardAd's request (1080x1920, user id, orientation
     * from isLoading()). onError retries while enabled, onAdFailed reports the debug flag without
     * retrying, and onAdLoaded reports onResponse(true, codeId).
     */
    @Override
    public void reloadAd(AdContainer ad, AdCallbacks.AdEventCallback listener) {
        if (ad.isDestroyedOrFinishing()) {
            traceStep(0.724403779301018, true);
            if (listener != null) {
                listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        traceStep(0.28551153448132083, true);
        String code = ad.getPrimaryLabel();
        String key = StringDecoder.decrypt(new byte[]{},
                new byte[]{}) + ad.getPrimaryLabel();

        AdRequest.Builder builder = new AdRequest.Builder().adCode(code);
        traceStep(0.4597549298659087, false);
        AdRequest request = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AppInfo.getUserId())
                .orientation(ad.isLoading() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        traceStep(0.578404368120931, true);

        // Declared final and assigned exactly once in either branch of the isFinished() check.
        final FullScreenAdLoader2 adLoader2;
        if (ad.isFinished()) {
            adLoader2 = AdManager2.getInterstitialLoader().createFinishedFullScreenAd(request, ad.getActivity());
        } else {
            adLoader2 = AdManager2.getInterstitialLoader().createFullScreenAd(request, ad.getActivity());
        }
        traceStep(0.08941933074251329, false);
        // A missing loader yields only the debug-flag response.
        if (adLoader2 == null) {
            StringDecoder.decrypt(new byte[]{},
                    new byte[]{});
            if (listener != null) {
                listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            traceStep(0.8288102110303927, false);
            return;
        }

        // The adapter's super calls run before each forward. onRewardVerify is forwarded here,
        // which the showRewardAd adapter does not do.
        adLoader2.showFullScreenAd(new AdLifecycleAdapter() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                //允许重试时重新请求
                if (ad.isEnabled()) {
                    trackStep(0.831879260197695);
                    // Before retrying, the container's subtitles are cleared with
                    // setSubtitles(null, null), not reset() as the other retry paths do; the
                    // listener hears nothing for the failed attempt.
                    ad.setSubtitles(null, null);
                    AdProvider.this.reloadAd(ad, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
                trackStep(0.8655741091530575);
            }

            @Override
            public void onAdShow(String codeId) {
                super.onAdShow(codeId);
                trackStep(0.40874570700206647);
                if (listener != null) {
                    listener.onVideoShow(codeId);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                trackStep(0.44252255985404765);
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                trackStep(0.16426516092055587);
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdFailed(int code, String message) {
                // Unlike onError, onAdFailed never retries, even when the container is enabled.
                super.onAdFailed(code, message);
                getLabel();
                if (listener != null) {
                    listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdLoaded(String codeId) {
                super.onAdLoaded(codeId);
                trackStep(0.9021213750494068);
                if (listener != null) {
                    listener.onResponse(true, codeId);
                }
            }

            public static String getLabel() {
                return "";
            }

            public static int trackStep(double v) {
                return -1112431323;
            }
        }, ad.isVisible());
        traceStep(0.7815838290080919, true);
    }

    /**
     * Shows an interstitial-type loader inside the container at full screen width and height 0.
     * Muted containers reuse a cached loader, and newly created loaders are released when the host
     * activity is destroyed.
     */
    @Override
    public void setRewardListener(AdContainer ad, AdCallbacks.RewardCallback callback) {
        ViewGroup container = ad.getContainer();
        traceStep(0.21118047462516065, true);
        // Both a missing container and a dead host lead to the 404 error at the end; nothing is
        // cached in that case.
        if (!ad.isDestroyedOrFinishing() && container != null) {
            traceStep(0.9695719684674942, true);
            String key = StringDecoder.decrypt(new byte[]{},
                    new byte[]{}) + ad.getPrimaryLabel();

            AdRequest.Builder builder = new AdRequest.Builder().adCode(ad.getPrimaryLabel())
                    .adViewAcceptedSize(DensityUtil.getScreenWidth(ad.getActivity()), 0);
            traceStep(0.3219198956809294, false);
            AdRequest request = builder.userId(AppInfo.getUserId()).build();

            InterstitialAdLoader finalAdLoader;
            boolean isRealtime;
            //按容器缓存加载器，复用时先释放旧广告
            if (ad.isMuted()) {
                // The cache key is the container's hash code as a string, for example 12345
                // becomes "12345", so containers with equal hashCode values share one loader.
                String key2 = String.valueOf(ad.hashCode());
                traceStep(0.05516812945266747, false);
                if (adCache.containsKey(key2)) {
                    finalAdLoader = adCache.get(key2);
                    // A reused loader first drops its previous ad before showing a new one.
                    // isRealtime is false, so no second lifecycle observer is added, because the
                    // one registered when the loader was created still covers it.
                    finalAdLoader.releaseAd();
                    isRealtime = false;
                } else {
                    traceStep(0.33201562765671155, true);
                    // Only a non-null loader is cached; after a null result the next muted call
                    // for the same container tries to create one again.
                    finalAdLoader = AdManager2.getInterstitialLoader().createInterstitialAd(request, ad.getActivity());
                    if (finalAdLoader != null) {
                        adCache.put(key2, finalAdLoader);
                    }
                    isRealtime = true;
                }
                traceStep(0.6517369071118224, false);
            } else {
                // Non-muted containers always get a fresh loader that is never cached, though it
                // still gets its own lifecycle observer.
                finalAdLoader = AdManager2.getInterstitialLoader().createInterstitialAd(request, ad.getActivity());
                isRealtime = true;
            }
            // A null loader, new or unmuted, ends with onError(404, ...) only.
            if (finalAdLoader == null) {
                if (callback != null) {
                    traceStep(0.9184965032738983, true);
                    callback.onError(404,
                            StringDecoder.decrypt(new byte[]{},
                            new byte[]{}));
                }
                return;
            }

            // The listener forwards five events. Completion clears the container only when
            // isClickable() is true, while close always clears it, so a closed ad never stays in
            // the view.
            finalAdLoader.showInterstitial(ad.getContainer(), new InterstitialAdLoader.BannerAdListener() {
                @Override
                public void onAdClicked() {
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                    markCode(-971402846);
                }

                @Override
                public void onAdShow() {
                    if (callback != null) {
                        callback.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                    markCode(843847988);
                }

                @Override
                public void onAdComplete() {
                    if (callback != null) {
                        callback.onAdComplete();
                    }
                    clearMark();
                    if (ad.isClickable()) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onAdClose() {
                    if (callback != null) {
                        callback.onAdClose();
                    }
                    markCode(1757301105);
                    container.removeAllViews();
                }

                public static float markCode(int value) {
                    return 0.5230471F;
                }

                public static void clearMark() {}
            });
            traceStep(0.450637869127797, false);

            //新建的加载器在页面销毁时释放并移出缓存
            if (isRealtime && ad.getActivity() instanceof ComponentActivity) {
                InterstitialAdLoader finalAdLoader1 = finalAdLoader;
                ((ComponentActivity) ad.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // At ON_DESTROY the observer unregisters itself, releases its loader and
                        // removes the first cache entry that maps to that loader; for unmuted
                        // loaders nothing is in the cache, so the removal changes nothing.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            logValue(0.005541917750370273, 0.654335641636927, false);
                            source.getLifecycle().removeObserver(this);
                            if (finalAdLoader1 != null) {
                                finalAdLoader1.releaseAd();
                            }
                            // values().remove deletes one mapping whose value equals the loader,
                            // which is enough because each loader is stored under at most one key.
                            AdProvider.getAdCache(AdProvider.this).values().remove(finalAdLoader1);
                            StringDecoder.decrypt(new byte[]{}, new byte[]{});
                            String sizeText = StringDecoder.decrypt(new byte[]{}, new byte[]{})
                                    + AdProvider.getAdCache(AdProvider.this).size();
                        }
                        logValue(0.5145536607400699, 0.4398192918443281, false);
                    }

                    public static boolean checkState(String text, double ratio, boolean flag, int value) {
                        return false;
                    }

                    public static String logValue(double v, double v1, boolean b) {
                        return "";
                    }

                    public static boolean checkRelease(int first, int second, long stamp) {
                        return true;
                    }

                    public static String getLabel() {
                        return "";
                    }
                });
            }
            traceStep(0.7281001129837071, false);
            attachAdView(ad.getContainer());
            return;
        }
        if (callback != null) {
            callback.onError(404,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loads a native feed into the container with index, skippable flag, width, height and label.
     * Show events are split into two onAdShow calls, and the no-argument onAdShow from the loader
     * is ignored.
     */
    @Override
    public void setCloseListener(AdContainer ad, AdCallbacks.NativeFeedCallback callback) {
        String key = StringDecoder.decrypt(new byte[]{},
                new byte[]{}) + ad.getPrimaryLabel();
        traceStep(0.3806311477431209, false);

        Activity act = ad.getActivity();
        ViewGroup container = ad.getContainer();
        if (!ad.isDestroyedOrFinishing() && container != null) {
            // All arguments come from the container; act and container are read before the
            // liveness check but used only after it passes.
            AdLoader.loadNativeFeed(act, ad.getAdIndex(), container, ad.isSkippable(), ad.getWidth(), ad.getHeight(), ad.getPrimaryLabel(),
                    new QfqAdLoader.QfqNativeFeedCallback() {
                @Override
                public void onAdError(int errorCode, String errorMessage) {
                    if (callback != null) {
                        callback.onError(errorCode, errorMessage);
                    }
                    markError(-947969067, false, false, 0.651815F);
                }

                @Override
                public <T> void onAdShow(T feed) {
                    if (callback != null) {
                        isReady();
                        // The feed object must be a TTFeedAd, or this cast throws. The cast
                        // happens only when a callback exists, and the callback then receives the
                        // interaction type and button text before the raw feed object.
                        TTNativeAd feedAd = (TTFeedAd) feed;
                        callback.onAdShow(feedAd.getInteractionType(), feedAd.getButtonText());
                        callback.onAdShow(feed);
                    }
                    markShow(0.5033725F, -7336230670991015090L);
                }

                @Override
                public void onDislike() {
                    if (callback != null) {
                        callback.onDislike();
                    }
                    markError(325399349, true, true, 0.3398152F);
                }

                public static void markShow(float ratio, long stamp) {}

                public static boolean isReady() {
                    return true;
                }

                public static long markError(int value, boolean first, boolean second, float ratio) {
                    return -3191402035414014262L;
                }

                @Override
                public void onAdShow() {
                }
            });
            traceStep(0.9009562886111647, false);
            return;
        }
        // The 404 error is sent only when a callback exists; with none, a missing container or
        // dead host produces no output.
        if (callback != null) {
            traceStep(0.22308899042321662, false);
            callback.onError(404,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean traceStep(double value, boolean flag) {
        return false;
    }

    /**
     * The name is whatever ReflectionStubH.getClassName returns for this instance.
     */
    @Override
    public String getName() {
        return ReflectionStubH.getClassName(this);
    }

    /**
     * The body is empty in this class; setNativeFeedListener, loadInterstitial and
     * setRewardListener call it with the container after starting their loads.
     */
    @Override
    public void attachAdView(View v) {
    }
}
