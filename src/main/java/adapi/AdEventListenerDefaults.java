package adapi;

import ads.callback.AdCallbacks.AdEventListener;

/**
 * Default handling of the events of an {@link AdEventListener}: the end of the ad (onResponse)
 * is reported as onAdClosed; the other events are ignored.
 */
public final class AdEventListenerDefaults {

    private AdEventListenerDefaults() {
    }

    public static void onAdClicked(AdEventListener listener) {
    }

    public static void onError(AdEventListener listener, int code, String message) {
    }

    public static void onResponse(AdEventListener listener, boolean success, String message) {
        listener.onAdClosed(success);
    }

    public static void onSkip(AdEventListener listener) {
    }
}
