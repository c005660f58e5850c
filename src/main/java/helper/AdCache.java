/*
 * Static helpers that ask AdLoader to preload an ad by code. Each helper fixes the ad type number
 * and passes null for the last two arguments.
 */
package helper;

import android.app.Activity;

import mediation.sdk.core.loader.AdLoader;

/**
 * Loads an ad into the ad cache ahead of its show, for the web pages (AdLoader.loadWithCallback
 * with the ad config's type: 0 feed, 3 interstitial, 4 reward video, 7 full-screen video).
 */
public final class AdCache {

    private AdCache() {
    }

    public static void cacheFeedAd(Activity activity, String code) {
        AdLoader.loadWithCallback(activity, code, 0, null, null);
    }

    public static void cacheInteractionAd(Activity activity, String code) {
        AdLoader.loadWithCallback(activity, code, 3, null, null);
    }

    public static void cacheVideoAd(Activity activity, String code) {
        AdLoader.loadWithCallback(activity, code, 4, null, null);
    }

    public static void cacheFullscreenAd(Activity activity, String code) {
        AdLoader.loadWithCallback(activity, code, 7, null, null);
    }
}
