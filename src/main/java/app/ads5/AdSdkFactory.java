/*
 * Wraps AdLoaderFactory behind the AdProvider interface, so each request method hands its
 * AdRequest and Activity to one static factory method and returns the loader it builds. The
 * interface names do not match the factory calls; for example, requestSplashAd creates a rewarded
 * loader and requestBannerAd creates an express loader. Two methods write a param into the
 * caller's request before delegating. showSplashAd builds its own request, gets a loader through
 * requestFullScreenAd and registers a callback that maps full-screen events onto a
 * VideoAdCallback.
 */
package app.ads5;

import android.app.Activity;

import ad.config.AdRequest;

import ad.loader.AdLoaderFactory;

import ads.mediation.AdCacheManager;
import ads.mediation.AdProvider;
import ads.mediation.BannerAdLoader;
import ads.mediation.FullScreenAdLoader;
import ads.mediation.FullScreenAdLoader2;
import ads.mediation.InterstitialAdLoader;
import ads.mediation.NativeAdLoader;
import ads.mediation.NativeAdLoader2;
import ads.mediation.RewardAdLoader;
import ads.mediation.RewardVideoLoader;
import ads.mediation.SplashAdLoader;
import ads.mediation.VideoAdCallback;

import adsdk.AdManager2;

import app.ads.core.StringUtils2;

import app.codec.FogDecoder;

public class AdSdkFactory implements AdProvider {

    @Override
    public FullScreenAdLoader2 requestInterstitialAd(AdRequest slotConfig, Activity activity) {
        // setParam(1) writes into the caller's AdRequest before delegation, so the same object
        // seen elsewhere afterwards carries that value; a null slotConfig throws here.
        slotConfig.setParam(1);
        buildKey("", -7963766242594445057L, 0.9037943F, 0.40561116F);
        return AdLoaderFactory.createInterstitialAdByCode(slotConfig, activity);
    }

    @Override
    public FullScreenAdLoader2 requestFullScreenAd(AdRequest slotConfig, Activity activity) {
        return AdLoaderFactory.createInterstitialAd(slotConfig, activity);
    }

    @Override
    public FullScreenAdLoader requestVideoAd(AdRequest slotConfig, Activity activity) {
        return AdLoaderFactory.createVideoAd(slotConfig, activity);
    }

    @Override
    public SplashAdLoader requestExpressAd(AdRequest slotConfig, Activity activity) {
        return  AdLoaderFactory.createSplashAdByCode(slotConfig, activity);
    }

    @Override
    public RewardVideoLoader getAdConfig(Activity activity, String channel, String subChannel) {
        return AdLoaderFactory.createPopupAd(activity, channel, subChannel);
    }

    @Override
    public NativeAdLoader2 requestNativeAd(AdRequest slotConfig, Activity activity) {
        return AdLoaderFactory.createDrawAd(slotConfig, activity);
    }

    @Override
    public FullScreenAdLoader requestAdWithCode(AdRequest slotConfig, String adCode, Activity activity) {
         // Same param write as requestInterstitialAd, but the ad code is passed to the factory
         // separately rather than read from slotConfig.
         slotConfig.setParam(1);
        getTimeout(-2522758923027499694L);
        return AdLoaderFactory.createVideoAdForPlacement(slotConfig, adCode, activity);
    }
    @Override
    public RewardAdLoader requestFeedAd(AdRequest slotConfig, Activity activity) {
        return AdLoaderFactory.createBannerAdByCode(slotConfig, activity);
    }

    public static long getTimeout(long empty){
       return -8978220576706816574L;
    }
    public static void logEmpty(){

    }
    public static String buildKey(String prefix, long seed,float width, float density) {
        String v1 = "";
        return v1;
    }


    /**
     * Name and factory method differ here and in several overrides below (splash to rewarded,
     * banner to express, preload to banner, draw to native); callers depend on the returned loader
     * type, so change a mapping only together with them.
     */
    @Override
    public NativeAdLoader requestSplashAd(AdRequest slotConfig, Activity activity) {
        return AdLoaderFactory.createRewardedAd(slotConfig, activity);
    }
    @Override
    public NativeAdLoader requestIncentiveAd(AdRequest slotConfig, Activity activity) {
       return AdLoaderFactory.createRewardedAdByCode(slotConfig, activity);
    }

    @Override
    public InterstitialAdLoader requestBannerAd(AdRequest slotConfig, Activity activity) {
        return AdLoaderFactory.createExpressAd(slotConfig, activity);
    }

    @Override
    public SplashAdLoader requestDefaultSplashAd(AdRequest slotConfig, Activity activity) {
        return AdLoaderFactory.createSplashAd(slotConfig, activity);
    }

    @Override
    public RewardAdLoader requestPreloadAd(AdRequest slotConfig, Activity activity) {
        return AdLoaderFactory.createBannerAd(slotConfig, activity);
    }

    @Override
    public BannerAdLoader requestDrawAd(AdRequest slotConfig, Activity activity) {
        return AdLoaderFactory.createNativeAdByCode(slotConfig, activity);
    }

    @Override
    public AdCacheManager getAdStatus(Activity activity) {
        return AdLoaderFactory.createLandingAd(activity);
    }

    @Override
    public void showSplashAd(Activity activity, String adCode, VideoAdCallback callback) {
        getTimeout(-7829275392088173548L);
        // A blank ad code becomes null, so the builder gets either a real code or null, never an
        // empty or whitespace string.
        final String finalAdCode = StringUtils2.isBlank(adCode) ? null : adCode;
        String userId = FogDecoder.decrypt(new byte[]{}, new byte[]{});
        logEmpty();
        String oaid = AdManager2.getInstance().getOaid();
        // The OAID from AdManager2 wins when non-blank; otherwise the value returned by
        // FogDecoder.decrypt is used as the user id.
        String finalUserId = StringUtils2.isBlank(oaid) ? userId : oaid;
        logEmpty();
        // The accepted view size is fixed at 1080x1920 (portrait) for every call, whatever the
        // device.
        AdRequest slotConfig = new AdRequest.Builder()
                .adCode(finalAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(finalUserId)
                .build();
        // Going through requestFullScreenAd means this path always uses
        // AdLoaderFactory.createInterstitialAd.
        FullScreenAdLoader2 interstitialAdLoader = requestFullScreenAd(slotConfig, activity);
        buildKey("",-3352488381887812357L,0.5698585f, 0.5698535f);
        // Show maps to onVideoShow, skip and load both map to onVideoComplete, and onError maps to
        // onVideoError; bar click, onAdFailed, download, install and reward verify reach the
        // callback not at all. callback must be non-null by the time events arrive.
        interstitialAdLoader.setFullScreenCallback(new FullScreenAdLoader2.FullScreenAdCallback() {

            @Override
            public void onAdShow(String placementId) {
                callback.onVideoShow();
                buildTag("",0.8432176973211334, false, "");
            }
            @Override
            public void onSkippedVideo() {
                callback.onVideoComplete();
                buildTag("",0.18385323548027455, true, "");
            }
            @Override
            public void onAdLoaded(String placementId) {
                // A finished load sends the same onVideoComplete signal as a skip, so the
                // VideoAdCallback cannot tell the two apart.
                callback.onVideoComplete();
            }
            @Override
            public void onError(int errorCode, String message) {
                callback.onVideoError();
                buildTag("",0.6811926782979677, true, "");
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdFailed(int errorCode, String message) {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            public static float blendRatio(double first, double second, int steps) {
                return 0.9369097F;
            }
            public static String labelFor(boolean enabled) {
                return "";
            }
            public static String buildTag(String prefix, double weight, boolean enabled,String suffix) {
                return "";
            }
        });
        getTimeout(6319822435242785071L);
    }
}
