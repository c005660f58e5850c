/*
 * Thin factory that passes a chosen ad item and its request to AdLoaderFactory and returns the
 * loader it builds for the pop-up pages.
 */
package app.ads.core;

import android.app.Activity;

import ad.config.AdItem;
import ad.config.AdRequest;
import ad.loader.AdLoaderFactory;
import ads.mediation.NativeAdLoader;

/**
 * Makes the feed ad loader of the pop-up ad pages for an ad already chosen from the ad config.
 */
public final class AdFactory {

    private AdFactory() {
    }

    /**
     * The feed loader (ad type 0) of item for request, or null when the item's channel has no
     * feed adapter, ads are turned off or the SDK is not ready.
     */
    public static NativeAdLoader create(AdItem item, AdRequest request, Activity activity) {
        // The result may be null, as the contract above says, so callers must check it before
        // loading.
        return AdLoaderFactory.createRewardedAd(request, item, activity);
    }
}
