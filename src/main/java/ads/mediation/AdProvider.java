/*
 * Declares the factory contract for ad loaders: most methods take an AdRequest and the host
 * Activity and return a loader object for the caller to drive. The return type, not the method
 * name, tells what comes back; requestBannerAd yields an InterstitialAdLoader and requestDrawAd a
 * BannerAdLoader. showSplashAd returns nothing and reports through a VideoAdCallback instead.
 */
package ads.mediation;

import android.app.Activity;

import ad.config.AdRequest;

public interface AdProvider {
    
    FullScreenAdLoader2 requestFullScreenAd(AdRequest adRequest, Activity activity);
    
    SplashAdLoader requestDefaultSplashAd(AdRequest adRequest, Activity activity);
    
    NativeAdLoader2 requestNativeAd(AdRequest adRequest, Activity activity);
    
    NativeAdLoader requestSplashAd(AdRequest adRequest, Activity activity);
    
    InterstitialAdLoader requestBannerAd(AdRequest adRequest, Activity activity);
    
    FullScreenAdLoader2 requestInterstitialAd(AdRequest adRequest, Activity activity);
    
    BannerAdLoader requestDrawAd(AdRequest adRequest, Activity activity);
    
    RewardAdLoader requestFeedAd(AdRequest adRequest, Activity activity);
    
    void showSplashAd(Activity activity, String extra, VideoAdCallback callback);
    
    /**
     * The only request method that also takes an explicit codeId next to the AdRequest.
     */
    FullScreenAdLoader requestAdWithCode(AdRequest adRequest, String codeId, Activity activity);
    
    AdCacheManager getAdStatus(Activity activity);
    
    SplashAdLoader requestExpressAd(AdRequest adRequest, Activity activity);
    
    RewardAdLoader requestPreloadAd(AdRequest adRequest, Activity activity);
    
    /**
     * Looks up by tag and cacheName rather than by an AdRequest.
     */
    RewardVideoLoader getAdConfig(Activity activity, String tag, String cacheName);
    
    FullScreenAdLoader requestVideoAd(AdRequest adRequest, Activity activity);
    
    NativeAdLoader requestIncentiveAd(AdRequest adRequest, Activity activity);
}
