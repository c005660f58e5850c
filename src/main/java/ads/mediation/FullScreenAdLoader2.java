/*
 * Contract for a loaded full-screen ad: the caller hands over a FullScreenAdCallback, either when
 * showing or beforehand through the setters, and then gets load, error, show, skip, click, reward
 * and download events. Only onAdLoaded and onError carry the main-thread annotation.
 */
package ads.mediation;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface FullScreenAdLoader2 {
    
    /**
     * The callback is marked non-null here and in setFullScreenCallback, but not in
     * setRewardCallback.
     */
    void showFullScreenAd(@NonNull FullScreenAdCallback adCallback, boolean showDetail);
    
    void setFullScreenCallback(@NonNull FullScreenAdCallback adCallback);
    
    void setRewardCallback(FullScreenAdCallback adCallback);

    interface FullScreenAdCallback {
        @MainThread
        void onAdLoaded(String message);
        
        @MainThread
        void onError(int errorCode, String errorMsg);
        
        void onAdFailed(int errorCode, String errorMsg);
        
        void onAdShow(String message);
        
        void onSkippedVideo();
        
        void onAdVideoBarClick();
        
        void onRewardVerify();
        
        void onInstalled();
        
        void onDownloadFinished();
    }
}
