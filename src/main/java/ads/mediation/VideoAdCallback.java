/*
 * Three video events: shown, played through, or failed.
 */
package ads.mediation;

/**
 * Events of a video ad shown through AdProvider.showSplashAd.
 */
public interface VideoAdCallback {

    void onVideoShow();

    void onVideoComplete();

    void onVideoError();
}
