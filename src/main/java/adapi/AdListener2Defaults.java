package adapi;

import app.callback.AdCallbacks.AdEventCallback;

/**
 * Default handling of the video events that a listener does not act on: they are ignored.
 */
public final class AdListener2Defaults {

    private AdListener2Defaults() {
    }

    public static void onAdVideoBarClick(AdEventCallback listener) {
    }

    public static void onRewardVerify(AdEventCallback listener) {
    }

    public static void onVideoSkip(AdEventCallback listener) {
    }
}
