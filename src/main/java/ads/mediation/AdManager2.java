package ads.mediation;

import android.app.Activity;

import ad.config.AdRequest;
import ad.loader.ServiceHolder;

import app.ads.AdController;

/**
 * Entry of the ad mediation layer. It hands out a loader for an ad request; the loader is made by
 * the registered AdProvider (ServiceHolder.getSdkFactory()), which picks the vendor from the ad
 * config. Every method returns null when the config has no ad for the request.
 *
 * <p>getInterstitialLoader() and getInstance() return the same object; callers use both.
 */
public final class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();
    private static final AdGate GATE = new AdGate();

    private AdManager2() {
    }

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public static AdManager2 getInterstitialLoader() {
        return INSTANCE;
    }

    /**
     * The checks that block every ad or one kind of ad.
     */
    public static AdGate getBannerLoader() {
        return GATE;
    }

    /**
     * The signed-in account of the mediation layer.
     */
    public static UserSession getNativeLoader() {
        return ServiceHolder.getAdapterFactory();
    }

    private static AdProvider provider() {
        return ServiceHolder.getSdkFactory();
    }

    // ---- splash (ad type 1)

    public FullScreenAdLoader getSplashLoader(AdRequest request, Activity activity) {
        return provider().requestVideoAd(request, activity);
    }

    /**
     * Splash of the platform config, else of the vendor placement alterPlacement.
     */
    public FullScreenAdLoader getSplashLoader(AdRequest request, String alterPlacement, Activity activity) {
        return provider().requestAdWithCode(request, alterPlacement, activity);
    }

    // ---- reward video (ad type 4)

    public FullScreenAdLoader2 createFullScreenAd(AdRequest request, Activity activity) {
        return provider().requestInterstitialAd(request, activity);
    }

    /**
     * Reward video of the platform config instead of the ad code.
     */
    public FullScreenAdLoader2 createFinishedFullScreenAd(AdRequest request, Activity activity) {
        return provider().requestFullScreenAd(request, activity);
    }

    public FullScreenAdLoader2 getFullScreenAdLoader(AdRequest request, Activity activity) {
        return createFullScreenAd(request, activity);
    }

    public FullScreenAdLoader2 getFullScreenLoader(AdRequest request, Activity activity) {
        return createFullScreenAd(request, activity);
    }

    public FullScreenAdLoader2 getFullScreenVideoLoader(AdRequest request, Activity activity) {
        return createFullScreenAd(request, activity);
    }

    public FullScreenAdLoader2 loadAd(AdRequest request, Activity activity) {
        return createFullScreenAd(request, activity);
    }

    public FullScreenAdLoader2 createFullScreen(AdRequest request, Activity activity) {
        return createFullScreenAd(request, activity);
    }

    public FullScreenAdLoader2 createFullScreenFor(AdRequest request, Activity activity) {
        return createFullScreenAd(request, activity);
    }

    // ---- full-screen ad (ad type 5)

    public RewardAdLoader createRewardAd(AdRequest request, Activity activity) {
        return provider().requestFeedAd(request, activity);
    }

    /**
     * Full-screen ad of the platform config instead of the ad code.
     */
    public RewardAdLoader createFinishedRewardAd(AdRequest request, Activity activity) {
        return provider().requestPreloadAd(request, activity);
    }

    public RewardAdLoader getRewardAdLoader(AdRequest request, Activity activity) {
        return createRewardAd(request, activity);
    }

    public RewardAdLoader getRewardLoader(AdRequest request, Activity activity) {
        return createRewardAd(request, activity);
    }

    public RewardAdLoader createReward(AdRequest request, Activity activity) {
        return createRewardAd(request, activity);
    }

    public RewardAdLoader createRewardFor(AdRequest request, Activity activity) {
        return createRewardAd(request, activity);
    }

    // ---- interstitial (ad type 3)

    public SplashAdLoader createSplash(AdRequest request, Activity activity) {
        return provider().requestExpressAd(request, activity);
    }

    /**
     * Interstitial of the platform config instead of the ad code.
     */
    public SplashAdLoader createSplashFor(AdRequest request, Activity activity) {
        return provider().requestDefaultSplashAd(request, activity);
    }

    public SplashAdLoader prepare(AdRequest request, Activity activity) {
        return createSplash(request, activity);
    }

    // ---- feed (ad type 0)

    public NativeAdLoader createNativeAd(AdRequest request, Activity activity) {
        return provider().requestIncentiveAd(request, activity);
    }

    /**
     * Feed ad of the platform config instead of the ad code.
     */
    public NativeAdLoader createFinishedNativeAd(AdRequest request, Activity activity) {
        return provider().requestSplashAd(request, activity);
    }

    public NativeAdLoader loadNativeAd(AdRequest request, Activity activity) {
        return createNativeAd(request, activity);
    }

    /**
     * Self-rendered feed ad (type 0): the loader hands the vendor's ad object to the caller, who
     * renders it.
     */
    public NativeAdLoader2 createDrawAd(AdRequest request, Activity activity) {
        return provider().requestNativeAd(request, activity);
    }

    // ---- banner (ad type 2)

    public InterstitialAdLoader createInterstitialAd(AdRequest request, Activity activity) {
        return provider().requestBannerAd(request, activity);
    }

    public InterstitialAdLoader createLoader(AdRequest request, Activity activity) {
        return createInterstitialAd(request, activity);
    }

    // ---- full-screen video (ad type 7)

    public BannerAdLoader createBannerAd(AdRequest request, Activity activity) {
        return provider().requestDrawAd(request, activity);
    }

    // ---- reward video or full-screen ad, whichever pays more

    public RewardVideoLoader createRewardVideo(Activity activity, String adCode, String secondAdCode) {
        return provider().getAdConfig(activity, adCode, secondAdCode);
    }

    public RewardVideoLoader getRewardVideo(Activity activity, String adCode, String secondAdCode) {
        return createRewardVideo(activity, adCode, secondAdCode);
    }

    // ---- cache

    public AdCacheManager getCacheManager(Activity activity) {
        return provider().getAdStatus(activity);
    }

    /**
     * The checks that keep ads from loading. Each returns true when its kind of ad is blocked by
     * the app's ad switches (AdController).
     */
    public static final class AdGate {

        private AdGate() {
        }

        /**
         * Whether all ads are turned off.
         */
        public boolean isBlocked(boolean includeDebug) {
            return AdController.getInstance().isAdIgnored();
        }

        /**
         * Whether all ads are turned off; checked together with isBlocked.
         */
        public boolean getNativeLoader() {
            return AdController.getInstance().isAdIgnored();
        }

        /**
         * Whether splash ads are turned off.
         */
        public boolean isFullScreenBlocked() {
            return AdController.getInstance().isFullScreenBlocked();
        }

        /**
         * Whether feed ads are turned off.
         */
        public boolean getRewardLoader() {
            return AdController.getInstance().isFeedBlocked();
        }
    }
}
