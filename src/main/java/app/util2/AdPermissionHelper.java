/*
 * Starts ad loads ahead of display by two routes. The first is the registered ad service's
 * loadNativeFeed, run once per position and guarded by in-memory sets. The second is the mediation
 * AdLoader, which fills the ad cache that the isCachedType methods query. The sets record only
 * that a load was asked for, not that it succeeded, and last for the life of the process, so each
 * position is requested at most once. Every read and write of the sets holds the class lock.
 */
package app.util2;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

import ads.mediation.AdCacheManager;
import ads.mediation.AdManager2;
import app.lorveno.AdRewardInfo;
import app.sdk2.SdkManager;
import mediation.sdk.core.loader.AdLoader;

/**
 * Loads ads ahead of their use, through the app's ad service (SdkManager.getAdService()); does
 * nothing while no ad service is registered.
 */
public final class AdPermissionHelper {

    /** Positions whose reward video (requestPermission) or feed ad (showPermissionDialog) was asked for. */
    private static final Set<String> REQUESTED_VIDEOS = new HashSet<>();
    /**
     * A HashSet is not thread-safe by itself; every access goes through the class lock, in a
     * synchronized method or in the block inside the request methods.
     */
    private static final Set<String> REQUESTED_FEEDS = new HashSet<>();

    private AdPermissionHelper() {
    }

    /** Loads the reward video of the ad position code ahead of its use. */
    public static void preload(Activity activity, String code) {
        if (SdkManager.getAdService() == null) {
            return;
        }
        // Setting type 4 on the reward info is the only difference from grantPermission, which
        // passes an AdRewardInfo with no type set.
        SdkManager.getAdService().loadNativeFeed(activity, code, new AdRewardInfo().setType(4), null);
    }

    /** Loads the feed ad of the ad position code ahead of its use. */
    public static void grantPermission(Activity activity, String code) {
        if (SdkManager.getAdService() == null) {
            return;
        }
        SdkManager.getAdService().loadNativeFeed(activity, code, new AdRewardInfo(), null);
    }

    /** Whether the reward video of the position was already asked for (requestPermission). */
    public static synchronized boolean isGranted(Activity activity, String code) {
        // The activity is not consulted; true once requestPermission has claimed the code, even if
        // the load failed or no service was registered then.
        return REQUESTED_VIDEOS.contains(code);
    }

    /** Loads the reward video of the position ahead of its use, once. */
    public static void requestPermission(Activity activity, String code) {
        synchronized (AdPermissionHelper.class) {
            // add returns false for a repeat, so a code is loaded at most once; the check and the
            // insert share the lock, so two threads cannot both pass.
            if (!REQUESTED_VIDEOS.add(code)) {
                return;
            }
        }
        // The code stays recorded even when no service is registered, so a later call after
        // registration still returns early and never loads.
        if (SdkManager.getAdService() != null) {
            // preload checks for the service again, so this test only saves a call.
            preload(activity, code);
        }
    }

    /** Whether the feed ad of the position was already asked for (showPermissionDialog). */
    public static synchronized boolean isDismissed(Activity activity, String code) {
        return REQUESTED_FEEDS.contains(code);
    }

    /** Loads the feed ad of the position ahead of its use, once. */
    public static void showPermissionDialog(Activity activity, String code) {
        synchronized (AdPermissionHelper.class) {
            // The same claim-once rule as requestPermission, kept in the separate feed set, so a
            // code can be claimed once in each set.
            if (!REQUESTED_FEEDS.add(code)) {
                return;
            }
        }
        if (SdkManager.getAdService() != null) {
            grantPermission(activity, code);
        }
    }

    /**
     * Loads the ad of the position into the ad cache ahead of its use, by its ad config type (0
     * feed, 1 splash, 3 interstitial, 4 reward video, 5 full-screen; see
     * mediation.sdk.core.loader.AdLoader.loadWithCallback, which has no preload for type 6).
     */
    private static void cache(Activity activity, int type, String code) {
        // Nothing is returned or observed here; isCached reports afterwards whether the cache
        // holds an ad for the position.
        AdLoader.loadWithCallback(activity, code, type, null, null);
    }

    /** Whether the ad cache holds an ad of the position. */
    private static boolean isCached(Activity activity, String code) {
        AdCacheManager cache = AdManager2.getInstance().getCacheManager(activity);
        // An unavailable cache manager counts as not cached.
        return cache != null && cache.hasCachedAd(code);
    }

    public static void cacheType0(Activity activity, String code) {
        cache(activity, 0, code);
    }

    /**
     * Every isCachedType method ignores its type and runs the same lookup by position code, so all
     * of them give the same answer for one code.
     */
    public static boolean isCachedType0(Activity activity, String code) {
        return isCached(activity, code);
    }

    public static void cacheType1(Activity activity, String code) {
        cache(activity, 1, code);
    }

    public static boolean isCachedType1(Activity activity, String code) {
        return isCached(activity, code);
    }

    public static void cacheType3(Activity activity, String code) {
        cache(activity, 3, code);
    }

    public static boolean isCachedType3(Activity activity, String code) {
        return isCached(activity, code);
    }

    public static void cacheType4(Activity activity, String code) {
        cache(activity, 4, code);
    }

    public static boolean isCachedType4(Activity activity, String code) {
        return isCached(activity, code);
    }

    public static void cacheType5(Activity activity, String code) {
        cache(activity, 5, code);
    }

    public static boolean isCachedType5(Activity activity, String code) {
        return isCached(activity, code);
    }

    public static void cacheType6(Activity activity, String code) {
        cache(activity, 6, code);
    }

    public static boolean isCachedType6(Activity activity, String code) {
        return isCached(activity, code);
    }
}
