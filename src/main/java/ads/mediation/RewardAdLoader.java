/*
 * Contract for showing a reward ad: the callback goes either to showRewardAd together with a
 * showFullScreen flag or ahead of time through setRewardCallback, and then receives load, show,
 * error, skip and bar-click events.
 */
package ads.mediation;

public interface RewardAdLoader {
    
    void showRewardAd(RewardAdLoader.RewardAdCallback adCallback, boolean showFullScreen);
    
    void setRewardCallback(RewardAdLoader.RewardAdCallback adCallback);

    public interface RewardAdCallback {
        
        void onError(int errorCode, String errorMsg);
        
        void onAdShow(String showMsg);
        
        void onAdVideoBarClick();
        
        void onSkippedVideo();

        void onAdLoaded(String loadMsg);
    }
}
