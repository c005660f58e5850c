/*
 * Static entry points that turn a position code or an AdSettings into an AdContainer and pass it
 * to the registered ad service, together with an AdEventCallback adapter built by forward. The
 * adapter relays show, skip and response events to the VideoAdCallback. Both paths check for the
 * ad service first; without one they answer synchronously with a failed response and a null ad
 * code.
 */
package sdk.ad.core.loader;

import android.app.Activity;

import app.ads2.AdSettings;
import app.ads2.VideoAdCallback;
import app.callback.AdCallbacks;
import app.lorveno.AdContainer;
import app.sdk2.SdkManager;

/**
 * Reward videos of the chicken screens, shown through the app's ad service
 * (SdkManager.getAdService()). While no ad service is registered no video can play, and the
 * callback gets a failed response at once.
 */
public final class AdLoader {

    private AdLoader() {
    }

    /**
     * Shows the reward video of the ad position code. The callback gets the show (with its
     * video id), a skip, and the outcome with the ad's ecpm.
     */
    public static void loadVideoAd(Activity activity, String code, VideoAdCallback callback) {
        show(new AdContainer(activity, code), callback);
    }

    /**
     * Same for a request described by settings: its url names the ad position, display mode 5
     * asks for a full-screen video instead of a reward video, and its enabled flag says whether a
     * failed load is retried.
     */
    public static void loadVideoAd(Activity activity, AdSettings settings, VideoAdCallback callback) {
        // The settings' url takes the role that code plays in the other overload.
        AdContainer container = new AdContainer(activity, settings.getUrl());
        container.setEnabled(settings.isEnabled());
        // One adapter serves all three branches, so a missing service reports its failure through
        // the same null-tolerant path.
        AdCallbacks.AdEventCallback listener = forward(callback);
        if (SdkManager.getAdService() == null) {
            listener.onResponse(false, null);
        } else if (settings.getDisplayMode() == 5) {
            SdkManager.getAdService().reloadAd(container, listener);
        } else {
            SdkManager.getAdService().showRewardAd(container, listener);
        }
    }

    private static void show(AdContainer container, VideoAdCallback callback) {
        if (SdkManager.getAdService() == null) {
            forward(callback).onResponse(false, null);
            return;
        }
        SdkManager.getAdService().showRewardAd(container, forward(callback));
    }

    /**
     * Each call builds a fresh adapter that holds only the callback. A null callback turns every
     * event into a no-op, so callers may pass null.
     */
    private static AdCallbacks.AdEventCallback forward(VideoAdCallback callback) {
        return new AdCallbacks.AdEventCallback() {
            @Override
            public void onVideoShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onResponse(boolean success, String adCode) {
                if (callback != null) {
                    callback.onResponse(success, adCode);
                }
            }
        };
    }
}
