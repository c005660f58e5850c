/*
 * Declares showing an ad inside a container and releasing it afterwards, with events going to
 * InterstitialListener. InterstitialAdListener and BannerAdListener add no methods and only give
 * the same callbacks other names.
 */
package ads.mediation;

import android.view.ViewGroup;

/**
 * Loader of a banner placement (type 2 of the ad config) shown inside a container.
 */
public interface InterstitialAdLoader {

    void showInterstitial(ViewGroup container, InterstitialListener listener);

    /**
     * Releases the ad shown last, so the loader can show another one.
     */
    void releaseAd();

    interface InterstitialListener {

        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onAdComplete();

        void onError(int code, String message);
    }

    interface InterstitialAdListener extends InterstitialListener {
    }

    interface BannerAdListener extends InterstitialListener {
    }
}
