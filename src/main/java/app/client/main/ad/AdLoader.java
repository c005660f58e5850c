/*
 * Static entry points that turn ad manager and ad service callbacks into the listener types of the
 * user-centre pages. Each method either hands the request to one backend and translates its
 * events, or reports error -1 at once when a required input or the ad service is missing.
 * showBanner never loads anything and always reports that nothing showed.
 */
package app.client.main.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.AdManager2;
import ads.mediation.SplashAdLoader;

import app.ads2.AdEventAdapter;
import app.ads2.AdListener;
import app.ads2.AdSettings;
import app.ads4.AdLoaderCallbacks;
import app.callback.AdCallbacks;
import app.lorveno.AdContainer;
import app.sdk2.AdService;
import app.sdk2.SdkManager;
import app.util2.AdPopupHelper;
import vch.qqf.common.ad.AdManager;

/**
 * Ads of the user-centre pages: a banner in the page and an ad shown over it.
 */
public final class AdLoader {

    private AdLoader() {
    }

    /**
     * Shows the ad of the position {@code code} through the ad manager; the listener learns when
     * it was shown and closed, or why not.
     */
    public static void showAd(Activity activity, int type, String code, boolean autoClose,
                              SplashAdLoader.SplashListener listener) {
        // A missing activity or position ends the request at once with error -1 and a null
        // message; a null listener hears nothing.
        if (activity == null || TextUtils.isEmpty(code)) {
            if (listener != null) {
                listener.onError(-1, null);
            }
            return;
        }
        AdManager2.getInstance().showAdWithCallback(activity, code, type, (success, message) -> {
            if (listener == null) {
                return;
            }
            // The manager reports a single outcome, so success becomes onAdShow followed
            // immediately by onDismiss.
            if (success) {
                listener.onAdShow();
                listener.onDismiss();
            } else {
                listener.onError(-1, message);
            }
        });
    }

    /**
     * Banner of the position {@code position} in {@code container}. No banner source is joined
     * to this page, so the container stays hidden and the callback learns that nothing was shown.
     */
    public static void showBanner(Activity activity, FrameLayout container, String position,
                                  AdLoaderCallbacks.AdResultCallback callback) {
        if (container != null) {
            // Clears any earlier content and hides the container, then reports false with the
            // position, for example onResult(false, "banner_1").
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
        if (callback != null) {
            callback.onResult(false, position);
        }
    }

    /**
     * Reward video of the check-in page: the ad of settings.getUrl() through
     * AdPopupHelper.showRewardVideo. The listener learns when it shows, when it is skipped and
     * whether it was watched to its reward; a listener registered as skipped (AdManager.register)
     * is forgotten when the response arrives.
     */
    public static void load(Activity activity, AdSettings settings, AdListener listener) {
        // The container carries the reward ad position and is visible only when the settings
        // enable it.
        AdContainer container = new AdContainer(activity, settings.getUrl()).setVisible(settings.isEnabled());
        AdPopupHelper.showRewardVideo(container, new AdCallbacks.AdEventCallback() {
            @Override
            public void onVideoShow(String adCode) {
                listener.onVideoShow();
            }

            @Override
            public void onVideoSkip() {
                listener.onVideoSkip();
            }

            @Override
            public void onResponse(boolean success, String adCode) {
                // The listener is removed from AdManager before it hears the result, so it does
                // not stay registered after the request ends.
                AdManager.unregister(listener);
                listener.onResponse(success, adCode);
            }
        });
    }

    /** Same as {@link #loadAd}: the feed ad of {@code code} in the page's ad container. */
    public static void loadInto(Activity activity, ViewGroup container, String code, AdEventAdapter listener) {
        loadAd(activity, container, code, listener);
    }

    /**
     * Feed ad of {@code code} rendered into {@code container} (AdService.setNativeFeedListener);
     * without an ad service the container stays as it is and the listener learns nothing was shown.
     */
    public static void loadAd(Activity activity, ViewGroup container, String code, AdEventAdapter listener) {
        AdService service = SdkManager.getAdService();
        // Without the service, the activity or the container, nothing is rendered, and any
        // listener gets error -1 with a null message.
        if (service == null || activity == null || container == null) {
            if (listener != null) {
                listener.onError(-1, null);
            }
            return;
        }
        service.setNativeFeedListener(new AdContainer(activity, container).setSlot(code, -1), new AdCallbacks.InterstitialCallback() {
            // Each event checks for a null listener, so the ad can still render when no listener
            // was given.
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (listener != null) {
                    listener.onError(errorCode, message);
                }
            }
        });
    }
}
