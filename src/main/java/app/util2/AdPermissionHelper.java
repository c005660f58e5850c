package app.util2;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

import app.lorveno.AdRewardInfo;
import app.sdk2.SdkManager;

/**
 * Loads ads ahead of their use, through the app's ad service (SdkManager.getAdService()); does
 * nothing while no ad service is registered.
 */
public final class AdPermissionHelper {

    /** Positions whose reward video (requestPermission) or feed ad (showPermissionDialog) was asked for. */
    private static final Set<String> REQUESTED_VIDEOS = new HashSet<>();
    private static final Set<String> REQUESTED_FEEDS = new HashSet<>();

    private AdPermissionHelper() {
    }

    /** Loads the reward video of the ad position code ahead of its use. */
    public static void preload(Activity activity, String code) {
        if (SdkManager.getAdService() == null) {
            return;
        }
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
        return REQUESTED_VIDEOS.contains(code);
    }

    /** Loads the reward video of the position ahead of its use, once. */
    public static void requestPermission(Activity activity, String code) {
        synchronized (AdPermissionHelper.class) {
            if (!REQUESTED_VIDEOS.add(code)) {
                return;
            }
        }
        if (SdkManager.getAdService() != null) {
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
            if (!REQUESTED_FEEDS.add(code)) {
                return;
            }
        }
        if (SdkManager.getAdService() != null) {
            grantPermission(activity, code);
        }
    }
}
