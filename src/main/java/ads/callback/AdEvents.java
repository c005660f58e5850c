package ads.callback;

/**
 * Default handling of the events of an {@link AdCallbacks.AdListener}: the end of the ad
 * (onResponse) is reported as a status change; the other events are ignored.
 */
public final class AdEvents {

    private AdEvents() {
    }

    public static void onAdClicked(AdCallbacks.AdListener listener) {
    }

    public static void onAdShow(AdCallbacks.AdListener listener) {
    }

    public static void onError(AdCallbacks.AdListener listener, int code, String message) {
    }

    public static void onResponse(AdCallbacks.AdListener listener, boolean success, String message) {
        listener.onStatusChanged(success);
    }

    public static void onSkip(AdCallbacks.AdListener listener) {
    }
}
