/*
 * Each entry point builds an AdRequest or an AdContainer from its arguments, asks AdManager2 or
 * the app's AdService for a loader, and adapts that loader's listener onto the caller's callback.
 * Only loadNativeFeed keeps state: its loaders stay in FEEDS per activity and code until destroyAd
 * releases them or a later load of the same code replaces them. When no loader or service exists,
 * the error is reported synchronously on the calling thread, before the call returns.
 */
package mediation.sdk.core.loader;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

import ad.config.AdRequest;
import ads.mediation.AdCacheManager;
import ads.mediation.AdManager2;
import ad.NativeAdListener;
import ads.mediation.NativeAdLoader;
import ads.mediation.NativeAdLoader2;
import app.ads2.AdSettings;
import app.callback.AdCallbacks;
import app.lorveno.AdContainer;
import app.sdk2.AdService;
import app.sdk2.SdkManager;
import ads.mediation.SplashAdLoader;
import app.callback.PreloadCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Static entry of the ad SDK for the ads the app's ad service (AdProvider) hands on whole:
 * preloading by ad type, self-rendered feed ads, interstitials and content ads. Each call asks the
 * mediation layer (ads.mediation.AdManager2) for the loader of the ad code; without one (no ad in
 * the ad config for the code) the callback gets an error.
 */
public final class AdLoader {

    /** Error code when the ad config has no ad for the request. */
    public static final int ERROR_NO_AD = 404;
    /** Error code of the content (CPU) ads, whose SDK is not in the app. */
    public static final int ERROR_NOT_SUPPORTED = 501;

    /** Feed ads shown per page and ad code, released by destroyAd. */
    private static final Map<Activity, Map<String, NativeAdLoader2>> FEEDS = new WeakHashMap<>();

    private AdLoader() {
    }

    /**
     * Loads the ad of code into the cache. type is the ad type of the ad config (0 feed, 1 splash,
     * 3 interstitial, 4 reward video, 5 full-screen, 7 full-screen video); callback gets the code
     * once cached and "" when nothing was loaded.
     */
    public static void loadWithCallback(Activity activity, String code, int type, String rewardInfo,
                                        PreloadCallback callback) {
        // A null cache still goes through the listener's error path, so callback gets "" rather
        // than nothing.
        AdCacheManager cache = AdManager2.getInstance().getCacheManager(activity);
        // The listener is the only path to callback. Success passes code back and any error passes
        // "", so callers tell the two apart by whether the string is empty. A null callback is
        // allowed.
        AdCacheManager.AdCacheListener listener = new AdCacheManager.AdCacheListener() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onLoaded(code);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (callback != null) {
                    callback.onLoaded("");
                }
            }
        };
        if (cache == null) {
            listener.onError(ERROR_NO_AD, "no ad cache");
            return;
        }
        // Example: type 2 or 6 falls to the default branch, and callback gets "" at once. Each
        // listed type goes to its own cache method with the same listener.
        switch (type) {
            case 0:
                cache.closeAd(code, listener);
                break;
            case 1:
                cache.fetchAd(code, listener);
                break;
            case 3:
                cache.prefetchAd(code, listener);
                break;
            case 4:
                cache.showAd(code, listener);
                break;
            case 5:
                cache.reloadAd(code, listener);
                break;
            case 7:
                cache.queueAd(code, listener);
                break;
            default:
                listener.onError(ERROR_NO_AD, "no preload for ad type " + type);
                break;
        }
    }

    /**
     * Content (CPU) ad of slotId in container: its SDK is not in the app, so callback gets
     * ERROR_NOT_SUPPORTED.
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String slotId, long timeoutMs,
                                 QfqAdLoader.QfqCpuAdCallback callback) {
        // Reported synchronously on the calling thread, before this method returns.
        if (callback != null) {
            callback.onAdError(ERROR_NOT_SUPPORTED, "content ads are not supported");
        }
    }

    /**
     * Releases the feed ad of code shown in activity by loadNativeFeed, if any.
     */
    public static void destroyAd(Activity activity, String code, boolean paused) {
        NativeAdLoader2 loader;
        // The lookup and removal happen under the lock and the destroy after it, so a slow destroy
        // never holds FEEDS. A code that was not loaded for this activity leaves nothing to do.
        synchronized (FEEDS) {
            Map<String, NativeAdLoader2> feeds = FEEDS.get(activity);
            loader = feeds == null ? null : feeds.remove(code);
        }
        if (loader != null) {
            loader.destroy();
        }
    }

    /**
     * Loads and shows the interstitial (type 3) of code; listener gets its events, or onError with
     * ERROR_NO_AD when the ad config has none.
     */
    public static void loadInterstitial(Activity activity, int mode, String code, boolean autoPlay,
                                        SplashAdLoader.InterstitialAdListener listener) {
        // mode becomes the request's interaction type. listener must be non-null, because the
        // no-ad path calls it directly.
        AdRequest request = new AdRequest.Builder()
                .adCode(code)
                .interactionType(mode)
                .build();
        SplashAdLoader loader = AdManager2.getInstance().createSplash(request, activity);
        if (loader == null) {
            listener.onError(ERROR_NO_AD, "no interstitial for " + code);
            return;
        }
        loader.loadSplash(listener);
    }

    /**
     * Loads the self-rendered feed ad (type 0) of code at width x height; callback gets the
     * vendor's ad object in onAdShow(T) for the caller to render into container, or onAdError.
     */
    public static void loadNativeFeed(Activity activity, int style, ViewGroup container, boolean skippable,
                                      int width, int height, String code,
                                      QfqAdLoader.QfqNativeFeedCallback callback) {
        AdRequest request = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(width, height)
                .build();
        NativeAdLoader2 loader = AdManager2.getInstance().createDrawAd(request, activity);
        if (loader == null) {
            callback.onAdError(ERROR_NO_AD, "no feed ad for " + code);
            return;
        }
        // Registering per activity and code means each code keeps at most one live feed loader per
        // activity. An older loader for the same code is destroyed as soon as it is replaced.
        synchronized (FEEDS) {
            Map<String, NativeAdLoader2> feeds = FEEDS.get(activity);
            if (feeds == null) {
                feeds = new java.util.HashMap<>();
                FEEDS.put(activity, feeds);
            }
            NativeAdLoader2 previous = feeds.put(code, loader);
            if (previous != null && previous != loader) {
                previous.destroy();
            }
        }
        loader.setNativeCallback(new NativeAdLoader2.NativeAdCallback() {
            @Override
            public <T> void onAdShow(T ad) {
                // Both overloads fire, the no-argument one first, so the caller gets a plain show
                // event and then the ad object to render.
                callback.onAdShow();
                callback.onAdShow(ad);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onAdError(errorCode, errorMsg);
            }

            @Override
            public void onAdClicked() {
                // Clicks reach the caller only when its callback also implements NativeAdListener;
                // other callbacks never see them.
                if (callback instanceof NativeAdListener) {
                    ((NativeAdListener) callback).onAdClicked();
                }
            }
        });
    }

    /**
     * Loads the feed ad (type 0) of settings.getUrl() into settings.getContainer() through the
     * app's ad service (AdService.loadInterstitial); cache and retry follow settings.isEnabled()
     * and settings.isLooping(). Without an ad service, listener gets ERROR_NO_AD.
     */
    public static void loadFeed(Activity activity, AdSettings settings, NativeAdLoader.NativeAdListener listener) {
        AdService service = SdkManager.getAdService();
        // The service is checked before the activity, and either one missing reports ERROR_NO_AD
        // synchronously. listener must be non-null.
        if (service == null || activity == null) {
            listener.onError(ERROR_NO_AD, "no ad service");
            return;
        }
        AdContainer container = new AdContainer(activity, settings.getContainer())
                .setPrimaryLabel(settings.getUrl())
                .setVisible(settings.isEnabled())
                .setEnabled(settings.isLooping());
        service.loadInterstitial(container, new AdCallbacks.InterstitialCallback() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }
}
