/*
 * Declares a single loadSplash entry point that reports show, click, dismiss and error.
 * SplashListener is an empty subtype, so one can be passed wherever an InterstitialAdListener is
 * expected.
 */
package ads.mediation;

/**
 * Loader of an interstitial placement (type 3 of the ad config).
 */
public interface SplashAdLoader {

    /**
     * Loads the interstitial and shows it once ready.
     */
    void loadSplash(InterstitialAdListener listener);

    interface InterstitialAdListener {

        void onAdShow();

        void onAdClicked();

        void onDismiss();

        void onError(int code, String message);
    }

    interface SplashListener extends InterstitialAdListener {
    }
}
