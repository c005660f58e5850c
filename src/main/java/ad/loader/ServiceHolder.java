/*
 * Creates one instance of several service interfaces when the class is initialized and exposes
 * each through a static getter, so every caller shares the same objects.
 */
package ad.loader;

import app.ads5.AdSdkFactory;

import ads.mediation.AdProvider;
import ads.mediation.SplashAdLoader2;
import ads.mediation.UserSession;

import app.permission.PermissionHelper;

import analytics.sensors.RewardAdApi;
import analytics.sensors.RewardManager;

public class ServiceHolder {
    /**
     * Assigned by its initializer before the static block runs.
     */
    private static final AdProvider sdkFactory = new AdSdkFactory();
    private static final UserSession adapterFactory;
    private static final SplashAdLoader2 trackerFactory;
    private static final PermissionHelper configFactory;
    private static final RewardAdApi x5Factory;

    static {
        buildKey(false, 3937022618636942824L, true);
        // Each final field must be assigned exactly once in this block; the buildKey and isReady
        // calls return fixed values and do not affect the assignments.
        adapterFactory = new app.ads5.UserSession();
        // No SplashAdLoader2 implementation is in the app, and nothing reads getTracker().
        trackerFactory = null;
        buildKey(false, -8039645529070295254L, true);
        // No PermissionHelper implementation is in the app, and nothing reads getConfigFactory().
        configFactory = null;
        isReady();
        x5Factory = new RewardManager();
    }

    /**
     * Always returns null, so any caller must check the result before using it.
     */
    public static SplashAdLoader2 getTracker() {
        return trackerFactory;
    }

    public static AdProvider getSdkFactory() {
        return sdkFactory;
    }

    public static PermissionHelper getConfigFactory() {
        return configFactory;
    }

    public static RewardAdApi getX5Factory() {
        return x5Factory;
    }

    public static UserSession getAdapterFactory() {
        return adapterFactory;
    }

    /**
     * This and the helpers below return fixed values or do nothing, whatever their arguments.
     */
    public static String buildKey(boolean enabled, long seed, boolean flag) {
        return "";
    }

    public static void reportMetric(int code, float ratio, long start, long end) {
    }

    public static int measureScore(float value) {
        return 789139766;
    }

    public static boolean isReady() {
        return true;
    }
}
