/*
 * Declares a loader with two entry points, loadBanner and showBanner, that both report to one
 * BannerListener. The listener hears show, click, skip, close and error, and the show and close
 * events carry the placement's ad code.
 */
package ads.mediation;

import androidx.annotation.NonNull;

/**
 * Loader of a full-screen video placement (type 7 of the ad config).
 */
public interface BannerAdLoader {

    /**
     * Loads the ad, using one already cached for the placement if there is one, and shows it.
     */
    void loadBanner(@NonNull BannerListener listener);

    /**
     * Shows the ad. useCache false drops a cached ad and loads a fresh one.
     */
    void showBanner(@NonNull BannerListener listener, boolean useCache);

    interface BannerListener {

        void onAdShow(String adCode);

        void onAdClicked();

        void onSkip();

        /**
         * The ad was closed; adCode is the code of the placement that showed.
         */
        void onBannerReady(String adCode);

        void onError(int code, String message);
    }
}
