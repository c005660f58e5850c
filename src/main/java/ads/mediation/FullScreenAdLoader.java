/*
 * Declares an ad loader that renders into a caller's container. A caller calls loadFullScreen or
 * showFullScreen with a container and a listener, then calls destroy. FullScreenListener reports
 * show (with the vendor id and price), click, skip, close, timeout or error, so a caller waiting
 * on the ad learns how it ended.
 */
package ads.mediation;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Loader of one splash (full-screen) ad placement, type 1 of the ad config. The ad is rendered
 * into the container passed to loadFullScreen or showFullScreen.
 */
public interface FullScreenAdLoader {

    /**
     * Loads the ad into container and shows it once ready. useCache false drops an ad already
     * cached for this placement and loads a fresh one.
     */
    void loadFullScreen(ViewGroup container, @NonNull FullScreenListener listener, boolean useCache);

    /**
     * Same as loadFullScreen without the cache.
     */
    void showFullScreen(ViewGroup container, @NonNull FullScreenListener listener);

    void destroy();

    interface FullScreenListener {

        /**
         * adId is the id of the vendor placement that showed, ecpm its price as sent by the vendor.
         */
        void onAdShow(String adId, String ecpm);

        void onAdClicked();

        void onSkip();

        void onAdClose();

        void onTimeout();

        void onError(int code, String message);
    }
}
