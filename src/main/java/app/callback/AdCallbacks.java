/*
 * Groups the ad service's listener interfaces in one holder that cannot be instantiated, with one
 * nested interface per kind of request. Implementers must supply every abstract method. Only
 * AdEventCallback has default no-op events, so only it can be reduced to a single onResponse
 * override, as the reward page listeners do. The closing calls named on each interface mark the
 * end of a request; the events before them report progress only.
 */
package app.callback;

import app.popup.StatusCallback;

/**
 * Listeners of the ad service (AdService / AdProvider), one per kind of ad request.
 */
public final class AdCallbacks {

    private AdCallbacks() {
    }

    /**
     * Reward video or full-screen ad. onResponse closes the request: success, and the ad code that
     * showed or null.
     */
    public interface AdEventCallback {

        /**
         * The video events default to no-ops, which leaves onResponse as the one method an
         * implementer must write.
         */
        default void onVideoShow(String adCode) {
        }

        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }

        default void onRewardVerify() {
        }

        void onResponse(boolean success, String adCode);
    }

    /**
     * Feed ad rendered into the container of the request.
     */
    public interface InterstitialCallback {

        /**
         * With three abstract methods this cannot be a lambda, so callers pass an anonymous class,
         * as the user-centre AdLoader does.
         */
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);
    }

    /**
     * Full-screen video or interstitial. onResponse and onComplete close the request.
     */
    public interface ActionCallback {

        void onAdShow();

        void onAdClicked();

        void onSkip();

        void onError(int code, String message);

        void onResponse(boolean success, String adCode);

        void onComplete(boolean success);
    }

    /**
     * Splash shown by initAd; gets the splash status events.
     */
    public interface InitCallback extends StatusCallback {
    }

    /**
     * Banner ad rendered into the container of the request.
     */
    public interface RewardCallback {

        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onAdComplete();

        void onError(int code, String message);
    }

    /**
     * Native feed ad rendered into the container of the request.
     */
    public interface NativeFeedCallback {

        /**
         * The vendor's interaction type and button text of the ad that showed.
         */
        void onAdShow(int interactionType, String buttonText);

        /**
         * The vendor's ad object that showed.
         */
        <T> void onAdShow(T ad);

        /**
         * The ad was clicked; the ad service reports no clicks of this ad, so this does nothing
         * unless overridden.
         */
        default void onAdClicked() {
        }

        void onDislike();

        void onError(int code, String message);
    }
}
