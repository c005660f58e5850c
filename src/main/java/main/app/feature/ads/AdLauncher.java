/*
 * Static helpers that turn a page's ad request into an ad SDK call and keep no state between
 * calls. showInterstitial passes AdLoader.loadInterstitial a listener whose methods are all empty,
 * so every outcome, a missing ad included, ends here. showPod goes straight to AdCodeHelper. The
 * private constructor keeps the class from being instantiated.
 */
package main.app.feature.ads;

import android.app.Activity;

import ads.mediation.SplashAdLoader;
import app.ads.core.AdCodeHelper;
import mediation.sdk.core.loader.AdLoader;

/** Ads a web page asks to show: an interstitial, or the pop-up ad window. */
public final class AdLauncher {

    private AdLauncher() {
    }

    /**
     * Loads and shows the interstitial of {@code code} (AdLoader.loadInterstitial with the mode and
     * auto play); the page is not told how it went.
     */
    public static void showInterstitial(Activity activity, int mode, String code, boolean autoPlay) {
        AdLoader.loadInterstitial(activity, mode, code, autoPlay, new SplashAdLoader.InterstitialAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
            }

            // AdLoader calls this with ERROR_NO_AD when the ad config has no interstitial for the
            // code; nothing is shown and the call simply ends.
            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /** Opens the pop-up ad window of {@code code} (AdCodeHelper.openPopWindow); it always shows. */
    public static void showPod(Activity activity, String code, boolean show) {
        AdCodeHelper.openPopWindow(activity, code);
    }
}
