/*
 * Single static helper that forwards a feed-ad request to the registered AdService, or answers
 * onDone with null when it cannot.
 */
package sdk.core.common.ad;

import android.app.Activity;

import adrequest.AdRequestBuilder;
import app.callback.PreloadCallback;
import app.sdk2.AdService;
import app.sdk2.SdkManager;

/**
 * Shows the reward screen with the feed ad of a slot through the registered ad service
 * (AdService.loadNativeFeed); {@code onDone} gets the service's answer when the screen is done.
 */
public final class AdLoader {

    private AdLoader() {
    }

    /**
     * Without a registered ad service nothing is shown and {@code onDone} is called at once with
     * null. {@code from} names the calling screen; the service is not told it.
     */
    public static void loadAd(Activity activity, String from, AdRequestBuilder request, PreloadCallback onDone) {
        AdService service = SdkManager.getAdService();
        // A null activity is handled like a missing service. onDone may be null, in which case the
        // early return is silent.
        if (service == null || activity == null) {
            if (onDone != null) {
                onDone.onLoaded(null);
            }
            return;
        }
        // request must be non-null here, because its slot and built parameters are read without a
        // check.
        service.loadNativeFeed(activity, request.getSlot(), request.build(), onDone);
    }
}
