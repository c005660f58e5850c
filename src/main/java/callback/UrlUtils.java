/*
 * Static holder for an empty default of the native feed show event, so listeners can call it
 * explicitly and do nothing.
 */
package callback;

import app.callback.AdCallbacks;

/**
 * Default bodies of AdCallbacks.NativeFeedCallback methods that listeners call explicitly.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * Default of NativeFeedCallback.onAdShow(int, String): does nothing with the show event.
     */
    public static void reportShow(AdCallbacks.NativeFeedCallback callback, int interactionType, String buttonText) {
    }
}
