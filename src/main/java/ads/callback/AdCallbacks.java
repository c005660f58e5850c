package ads.callback;

import app.callback.AdCallbacks.AdEventCallback;

/**
 * Listener types of the check-in and reward pages, on top of the ad service's listener
 * (app.callback.AdCallbacks.AdEventCallback), which AdController takes for every ad.
 */
public final class AdCallbacks {

    private AdCallbacks() {
    }

    /** A reward or full-screen video: the ad service's AdEventCallback. */
    public interface AdListener2 extends AdEventCallback {
    }

    /**
     * An ad seen as shown, clicked, skipped or failed; its end comes as onResponse, which by
     * default (AdEvents.onResponse) reports onStatusChanged.
     */
    public interface AdListener extends AdEventCallback {

        void onAdShow();

        void onAdClicked();

        void onSkip();

        void onError(int code, String message);

        void onStatusChanged(boolean complete);

        @Override
        default void onVideoShow(String adCode) {
            onAdShow();
        }

        @Override
        default void onVideoSkip() {
            onSkip();
        }

        @Override
        default void onAdVideoBarClick() {
            onAdClicked();
        }

        @Override
        default void onRewardVerify() {
        }
    }

    /**
     * Same as {@link AdListener} with the end reported as onAdClosed (by default, through
     * adapi.AdEventListenerDefaults.onResponse).
     */
    public interface AdEventListener extends AdEventCallback {

        void onAdShow();

        void onAdClicked();

        void onSkip();

        void onError(int code, String message);

        void onAdClosed(boolean complete);

        @Override
        default void onVideoShow(String adCode) {
            onAdShow();
        }

        @Override
        default void onVideoSkip() {
            onSkip();
        }

        @Override
        default void onAdVideoBarClick() {
            onAdClicked();
        }

        @Override
        default void onRewardVerify() {
        }
    }
}
