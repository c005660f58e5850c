/*
 * A stateless set of static adapters. Each method forwards one ad request to the loader that
 * serves it; where the callback types differ, it wraps the caller's callback in the loader's type
 * and passes on only the events the caller's type can take. Both loadVideo forms build AdSettings
 * from the position code and the display type. loadVideoWithDialog drops its text arguments and
 * delegates to loadVideo, and loadSplash does nothing.
 */
package app.core.ad.manager;

import android.app.Activity;
import android.view.ViewGroup;

import ads.mediation.SplashAdLoader;
import app.ads2.AdCallback;
import app.ads2.AdEventAdapter;
import app.ads2.AdSettings;
import app.ads2.VideoAdCallback;
import lorveno.VideoPlayCallback;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The ad calls of the base SDK's ad loader (app.client.core.loader.AdLoaderImpl), on the app's ad
 * loaders: reward and full-screen videos through sdk.ad.core.loader.AdLoader, interstitials, content
 * and native feed ads through mediation.sdk.core.loader.AdLoader, feed ads through
 * app.client.main.ad.AdLoader.
 */
public final class AdLoader {

    /** Display mode of a full-screen video (sdk.ad.core.loader.AdLoader). */
    private static final int FULL_SCREEN = 5;

    private AdLoader() {
    }

    public static void loadRewardedVideo(Activity activity, AdSettings settings, VideoAdCallback callback) {
        sdk.ad.core.loader.AdLoader.loadVideoAd(activity, settings, callback);
    }

    public static void loadFullscreenVideo(Activity activity, AdSettings settings, VideoAdCallback callback) {
        // Uses the same loader as the reward video; only the display mode on the settings differs.
        sdk.ad.core.loader.AdLoader.loadVideoAd(activity, settings.setDisplayMode(FULL_SCREEN), callback);
    }

    /** The video of {@code code}: {@code type} 5 a full-screen video, else a reward video. */
    public static void loadVideo(Activity activity, int type, String code, AdCallback callback) {
        // The show event is swallowed here; only the response and skips reach the caller.
        sdk.ad.core.loader.AdLoader.loadVideoAd(activity, new AdSettings().setUrl(code).setDisplayMode(type),
                new VideoAdCallback() {
                    @Override
                    public void onVideoShow(String adCode) {
                    }

                    @Override
                    public void onResponse(boolean success, String adCode) {
                        // The callback is used without a null check, so callers must pass one.
                        callback.onResponse(success, adCode);
                    }

                    @Override
                    public void onVideoSkip() {
                        callback.onVideoSkip();
                    }
                });
    }

    /** Same as the other loadVideo, with the show event. */
    public static void loadVideo(Activity activity, int type, String code, VideoPlayCallback listener) {
        sdk.ad.core.loader.AdLoader.loadVideoAd(activity, new AdSettings().setUrl(code).setDisplayMode(type),
                new VideoAdCallback() {
                    @Override
                    public void onVideoShow(String adCode) {
                        listener.onVideoShow();
                    }

                    @Override
                    public void onResponse(boolean success, String adCode) {
                        listener.onResponse(success, adCode);
                    }

                    @Override
                    public void onVideoSkip() {
                        listener.onVideoSkip();
                    }
                });
    }

    /**
     * The video of {@code code} as {@link #loadVideo(Activity, int, String, AdCallback)}; no reward
     * dialog joins the app's ad service, so the texts ({@code toast}, {@code count} {@code unit})
     * are not shown.
     */
    public static void loadVideoWithDialog(Activity activity, int type, String code, String toast, int count,
                                           String unit, AdCallback callback) {
        loadVideo(activity, type, code, callback);
    }

    /** Same, with the dialog's two texts, which are not shown either. */
    public static void loadVideoWithDialog(Activity activity, int type, String code, String text1, String text2,
                                           AdCallback callback) {
        loadVideo(activity, type, code, callback);
    }

    /**
     * A straight pass-through: the listener receives the mediation loader's events directly.
     */
    public static void loadInteraction(Activity activity, int type, String code, boolean autoPlay,
                                       SplashAdLoader.InterstitialAdListener listener) {
        mediation.sdk.core.loader.AdLoader.loadInterstitial(activity, type, code, autoPlay, listener);
    }

    /**
     * The interstitial of settings.getUrl() (of its ad type, auto played when enabled); the
     * callback learns once whether it was shown.
     */
    public static void loadInteractionFullAd(Activity activity, AdSettings settings,
                                             IAdCallback.IInteractionAdCallback callback) {
        // The settings' ad type, position code and enabled flag become the loader's type, code and
        // autoPlay arguments.
        mediation.sdk.core.loader.AdLoader.loadInterstitial(activity, settings.getAdType(), settings.getUrl(),
                settings.isEnabled(), new SplashAdLoader.InterstitialAdListener() {
                    // Show and click events are ignored; the caller hears only how the request
                    // ended.
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onDismiss() {
                        if (callback != null) {
                            callback.onResponse(true, null);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A failure passes the loader's message in the second argument, so an
                        // error message "no fill" arrives as onResponse(false, "no fill").
                        if (callback != null) {
                            callback.onResponse(false, message);
                        }
                    }
                });
    }

    /** The content ad of {@code code}; its SDK is not in the app (mediation AdLoader.loadCpuAd). */
    public static void loadCpuAd(Activity activity, ViewGroup container, String code,
                                 QfqAdLoader.QfqCpuAdCallback callback) {
        // The position is forwarded with a fixed 0 as the fourth argument.
        mediation.sdk.core.loader.AdLoader.loadCpuAd(activity, container, code, 0, callback);
    }

    /**
     * Splash ads show at the app's start (SplashAdManager); a splash of a code in a container has
     * no source here, so nothing shows ({@code callback} has no events).
     */
    public static void loadSplash(Activity activity, ViewGroup container, String code,
                                  QfqAdLoader.QfqSplashGoCallback callback) {
    }

    public static void loadFeed(Activity activity, ViewGroup container, String code, AdEventAdapter listener) {
        // Feed ads go through the user-centre AdLoader, which reports error -1 when the ad
        // service, activity or container is missing.
        app.client.main.ad.AdLoader.loadAd(activity, container, code, listener);
    }

    /** The self-rendered feed ad of {@code code} at width x height. */
    public static void loadNativeFeed(Activity activity, int style, ViewGroup container, int width, int height,
                                      String code, QfqAdLoader.QfqFeedCallback callback) {
        mediation.sdk.core.loader.AdLoader.loadNativeFeed(activity, style, container, false, width, height, code,
                new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        // Inside this method, code is the error code; it shadows the ad position
                        // parameter of the same name.
                        if (callback != null) {
                            callback.onAdError(code, message);
                        }
                    }
                });
    }
}
