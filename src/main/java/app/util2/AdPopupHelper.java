/*
 * Wraps the ad, video-cache and config services held by SdkManager, fetching each service on every
 * call so that one registered later is picked up. Reward flows go through playFullScreen or the
 * container form of showRewardVideo. Both answer false at once when the service or page is missing
 * and otherwise leave the answer to the service. The step and reward listeners are adapted to the
 * service's AdEventCallback through anonymous callbacks.
 */
package app.util2;

import android.app.Activity;

import app.adsdk.RewardAd;
import app.callback.AdCallbacks.ActionCallback;
import app.callback.AdCallbacks.AdEventCallback;
import app.lorveno.AdContainer;
import app.sdk2.AdService;
import app.sdk2.ConfigService;
import app.sdk2.SdkManager;
import app.sdk2.VideoCacheService;
import listener.AdListeners;

/**
 * The ads of the check-in and reward pages, through the ad services registered with SdkManager
 * (AdService, VideoCacheService, ConfigService).
 * <p>
 * With no service registered an ad is not shown: a video reports that it was not watched
 * (onResponse(false, null)), a preload or pop-up does nothing and a config lookup does not answer.
 */
public final class AdPopupHelper {

    private AdPopupHelper() {
    }

    /** Prepares the video ad of {@code code} (VideoCacheService.preloadVideo). */
    public static void showVideo(Activity activity, String code) {
        // Identical to preloadVideo, including doing nothing when the service or activity is
        // missing.
        preloadVideo(activity, code);
    }

    /** Prepares the video ad of {@code code}; nothing without a video service or page. */
    public static void preloadVideo(Activity activity, String code) {
        VideoCacheService service = SdkManager.getVideoCacheService();
        if (service != null && activity != null) {
            service.preloadVideo(activity, code);
        }
    }

    /** Shows the interstitial ad of {@code code} over the page (AdService.setInterstitialListener). */
    public static void showPopup(Activity activity, String code) {
        AdService service = SdkManager.getAdService();
        if (service == null || activity == null) {
            return;
        }
        // Every callback is empty, so shown, clicked, skipped, failed and completed events are all
        // dropped and the caller learns nothing of the outcome.
        service.setInterstitialListener(new AdContainer(activity, code), new ActionCallback() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onSkip() {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onResponse(boolean success, String adCode) {
            }

            @Override
            public void onComplete(boolean success) {
            }
        });
    }

    /**
     * Shows the reward video of the container (AdService.showRewardAd). The listener's onResponse
     * tells whether the video was watched to its reward.
     */
    public static void showRewardVideo(AdContainer container, AdEventCallback listener) {
        AdService service = SdkManager.getAdService();
        // A container without an activity is handled like a missing service, so a non-null
        // listener always hears back.
        if (service == null || container == null || container.getActivity() == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        service.showRewardAd(container, listener);
    }

    /**
     * Plays the full-screen ad of {@code code} before a reward video (AdService.reloadAd): the
     * listener's onDone follows a full-screen ad that was shown, onStep(-1) one that was not.
     */
    public static void requestRewardVideo(Activity activity, String code, AdListeners.RewardStepListener listener) {
        // The listener must not be null: it is called on both outcomes, including the immediate
        // false when there is no service or page.
        playFullScreen(activity, code, new AdEventCallback() {
            @Override
            public void onResponse(boolean success, String adCode) {
                if (success) {
                    // Only the ad code is passed on; the other two arguments are null.
                    listener.onDone(adCode, null, null);
                } else {
                    // -1 is the only step reported, for any failure.
                    listener.onStep(-1);
                }
            }
        });
    }

    /** Same as {@link #requestRewardVideo} for a {@link RewardAd.Listener}: onSuccess or onError(-1). */
    public static void showRewardVideo(Activity activity, String code, RewardAd.Listener listener) {
        playFullScreen(activity, code, new AdEventCallback() {
            @Override
            public void onResponse(boolean success, String adCode) {
                if (success) {
                    listener.onSuccess(adCode, null, null);
                } else {
                    // As in requestRewardVideo, -1 stands for every failure, and this listener
                    // must not be null either.
                    listener.onError(-1);
                }
            }
        });
    }

    private static void playFullScreen(Activity activity, String code, AdEventCallback callback) {
        AdService service = SdkManager.getAdService();
        if (service == null || activity == null) {
            // Answered on the caller's thread before this method returns, so callers must be ready
            // to receive the callback during the call.
            callback.onResponse(false, null);
            return;
        }
        // The new container pairs the page with the position code for the service.
        service.reloadAd(new AdContainer(activity, code), callback);
    }

    /** The ad setting of {@code key} (ConfigService.fetchConfigByType); no answer without the service. */
    public static void fetchConfig(int key, ConfigService.ConfigStringCallback callback) {
        ConfigService service = SdkManager.getConfigService();
        // No fallback value is supplied, so a caller that waits for this callback gets nothing
        // while no config service is registered.
        if (service != null) {
            service.fetchConfigByType(key, callback);
        }
    }

    /** The ad config (ConfigService.requestConfig); no answer without the service. */
    public static void fetchConfig(ConfigService.ConfigJsonCallback callback) {
        ConfigService service = SdkManager.getConfigService();
        if (service != null) {
            service.requestConfig(callback);
        }
    }
}
