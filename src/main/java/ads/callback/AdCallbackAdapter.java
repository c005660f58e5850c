package ads.callback;

import app.callback.AdCallbacks.AdEventCallback;

/**
 * Default handling of the video events that a listener does not act on: they are ignored.
 */
public final class AdCallbackAdapter {

    private AdCallbackAdapter() {
    }

    public static void onAdVideoBarClick(AdEventCallback listener) {
    }

    public static void onRewardVerify(AdEventCallback listener) {
    }

    public static void onVideoShow(AdEventCallback listener, String adCode) {
    }

    public static void onVideoSkip(AdEventCallback listener) {
    }
}
