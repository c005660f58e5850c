/*
 * Declares an ad loader that renders into a container, with a cached load, an uncached show and a
 * release. render is a default that forwards its arguments unchanged to loadNative, so overriding
 * loadNative changes both. NativeAdListener reports show, click and error, and FeedAdListener,
 * AdListener and AdInteractionListener add nothing beyond other names.
 */
package ads.mediation;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Loader of a feed (native) placement, type 0 of the ad config, rendered inside a container.
 */
public interface NativeAdLoader {

    /**
     * Loads the ad into container and shows it once ready. useCache false drops an ad already
     * cached for this placement and loads a fresh one.
     */
    void loadNative(ViewGroup container, @NonNull NativeAdListener listener, boolean useCache);

    /**
     * Same as loadNative without the cache.
     */
    void showNative(ViewGroup container, @NonNull NativeAdListener listener);

    void release();

    /** Same as {@link #loadNative}. */
    default void render(ViewGroup container, @NonNull NativeAdListener listener, boolean useCache) {
        loadNative(container, listener, useCache);
    }

    interface NativeAdListener {

        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);
    }

    interface FeedAdListener extends NativeAdListener {
    }

    interface AdListener extends NativeAdListener {
    }

    interface AdInteractionListener extends NativeAdListener {
    }
}
