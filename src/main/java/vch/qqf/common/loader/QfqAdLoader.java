/*
 * Contract the base SDK calls for every ad kind: caching, feed, native feed, interstitial,
 * content, splash and video ads, each reported through one of the nested callback types. The older
 * overloads take the activity, type and placement as separate arguments and report through the
 * Qfq* callbacks. The newer ones take an AdConfig and report through IAdCallback.
 * QfqNativeFeedCallback adds two default methods that forward to NativeFeedCallbackDefaults, so
 * implementers need not write them.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import loader.defaults.NativeFeedCallbackDefaults;
import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * Ad loading as the base SDK asks the app for it (implemented by
 * app.client.core.loader.AdLoaderImpl). {@code type} is the ad kind and
 * {@code adxamLocationId}/{@code locationId}/{@code adCode} the placement.
 */
public interface QfqAdLoader {

    void cacheAd(Activity activity, int type, String adxamLocationId);

    void cacheMixVideo(Activity activity, String locationId, String locationId2);

    boolean isAdCached(Activity activity, int type, String adxamLocationId);

    void loadFeed(Activity activity, ViewGroup container, String adxamLocationId);

    void loadFeed(Activity activity, ViewGroup container, String adxamLocationId, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int adCount, String adxamLocationId, QfqFeedCallback callback);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadInteraction(Activity activity, int type, String adxamLocationId, QfqInteractionCallback interactionCallback);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback callback);

    void loadNativeFeed(Activity activity, int style, ViewGroup container, String adxamLocationId, QfqFeedCallback callback);

    /**
     * Same as the overload above, with an explicit width and height for the ad.
     */
    void loadNativeFeed(Activity activity, int style, ViewGroup container, int width, int height, String adxamLocationId, QfqFeedCallback callback);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback);

    void loadVideo(Activity activity, int type, String locationId, QfqVideoCallback callback);

    void loadVideo(Activity activity, int type, String locationId, QfqVideoCallback2 callback2);

    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    /**
     * The two separate-argument overloads mirror AdConfig's two dialog kinds: toast, count and
     * unit play the role of preDesc, number and unit, while text1 and text2 match the other
     * dialog.
     */
    void loadVideoWithDialog(Activity activity, int type, String adxamLocationId, String toast, int count, String unit, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int type, String adxamLocationId, String text1, String text2, QfqVideoCallback callback);

    /**
     * Takes the dialog kind and its texts from the AdConfig instead; see AdConfig.getDialogType.
     */
    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    /** Result of an interstitial ad. */
    interface QfqInteractionCallback {
        void onAdShow();

        /** The ad was closed or failed. */
        void onFinish();
    }

    /** Result of a content (CPU) ad. */
    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    /** Result of a feed ad. */
    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    /** Feed ad callback that also hears about the shown material and the user's dislike. */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        /** The user disliked the ad and it was removed. */
        default void onDislike() {
            // As a default method it may be left out by implementers; the call is passed, together
            // with this callback, to NativeFeedCallbackDefaults.
            NativeFeedCallbackDefaults.$default$onDislike(this);
        }

        /** The ad was shown; material is the SDK's ad object. */
        default <T> void onAdShow(T material) {
            // This generic overload sits beside the inherited no-argument onAdShow; the two are
            // separate methods, so overriding one does not change the other.
            NativeFeedCallbackDefaults.$default$onAdShow(this, material);
        }
    }

    /** Callback of a splash ad; the app calls no method on it. */
    interface QfqSplashGoCallback {
    }

    /** Result of a reward video. */
    interface QfqVideoCallback {
        /** success: the video was watched through. */
        void onFinish(boolean success);
    }

    /** Result of a reward video, with the show event. */
    interface QfqVideoCallback2 {
        void onAdShow();

        /** success: the video was watched through. */
        void onFinish(boolean success);
    }
}
