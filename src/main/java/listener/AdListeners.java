/*
 * Holder for listener interfaces that extend the ad service's callbacks. Default methods fill in
 * the events a dialog ignores, so an implementation overrides only what it needs. VideoAdListener
 * also maps the service's show and response events onto its own onAdShow and onComplete.
 */
package listener;

import app.callback.AdCallbacks.AdEventCallback;
import app.callback.AdCallbacks.InterstitialCallback;
import app.callback.AdCallbacks.NativeFeedCallback;

/**
 * Listener types of the newcomer reward dialog, on top of the ad service's listeners
 * (app.callback.AdCallbacks). The events a dialog does not handle are ignored.
 */
public final class AdListeners {

    private AdListeners() {
    }

    /** A native feed ad shown in the dialog. */
    public interface NativeAdListener extends NativeFeedCallback {

        /**
         * Empty defaults, so implementations need only the feed callbacks they act on.
         */
        @Override
        default void onAdShow(int interactionType, String buttonText) {
        }

        @Override
        default void onDislike() {
        }
    }

    /** A feed ad shown in the dialog. */
    public interface FeedAdListener extends InterstitialCallback {

        /**
         * Clicks and errors are ignored unless overridden.
         */
        @Override
        default void onAdClicked() {
        }

        @Override
        default void onError(int code, String message) {
        }
    }

    /** A full-screen ad played before the reward video: onDone after it, onStep when it failed. */
    public interface RewardStepListener {

        /**
         * No defaults; every implementation must handle both steps itself.
         */
        void onStep(int step);

        void onDone(String adCode, String configHint, String extra);
    }

    /** The reward video: the ad service's AdEventCallback. */
    public interface AdListener2 extends AdEventCallback {

        /**
         * Skip, bar click and reward verify are ignored unless overridden.
         */
        @Override
        default void onVideoSkip() {
        }

        @Override
        default void onAdVideoBarClick() {
        }

        @Override
        default void onRewardVerify() {
        }
    }

    /** A full-screen video: onAdShow when it shows, onComplete when it ends (by default from onResponse). */
    public interface VideoAdListener extends AdEventCallback {

        /**
         * Called from the default onVideoShow.
         */
        void onAdShow();

        void onComplete(boolean rewarded);

        @Override
        default void onVideoShow(String adCode) {
            // The ad code is dropped on the way to onAdShow.
            onAdShow();
        }

        @Override
        default void onVideoSkip() {
        }

        @Override
        default void onAdVideoBarClick() {
        }

        @Override
        default void onRewardVerify() {
        }

        @Override
        default void onResponse(boolean success, String adCode) {
            // An implementation that overrides onResponse no longer gets onComplete unless its
            // override calls it.
            onComplete(success);
        }
    }
}
