/*
 * Serves only as a namespace: the nested interface adds no methods to AdEventCallback, and the
 * constructor blocks instantiation.
 */
package callback;

import app.callback.AdCallbacks.AdEventCallback;

/**
 * Listener types of the check-in dialog's reward videos.
 */
public final class AdListenerHolder {

    private AdListenerHolder() {
    }

    /** A reward or full-screen video: the ad service's AdEventCallback. */
    public interface AdListener2 extends AdEventCallback {
    }
}
