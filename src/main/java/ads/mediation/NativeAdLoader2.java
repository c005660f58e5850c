/*
 * Contract for a native ad bound to the caller's own views: registerViewForInteraction passes the
 * container, three view lists, an SDK TTNativeAd.AdInteractionListener and an
 * IMediationViewBinder, and a NativeAdCallback set through setNativeCallback reports show, error
 * and click events, each annotated for the main thread.
 */
package ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface NativeAdLoader2 {
    
    /**
     * The three view lists share one type, so only their position tells the implementation which
     * role each list plays.
     */
    void registerViewForInteraction(Activity activity, ViewGroup viewGroup, List<View> viewList, List<View> viewList2, List<View> viewList3, TTNativeAd.AdInteractionListener adInteractionListener, IMediationViewBinder mediationViewBinder);
    
    void destroy();
    
    void setNativeCallback(NativeAdLoader2.NativeAdCallback nativeAdCallback);

    public interface NativeAdCallback {
        @MainThread
        <T> void onAdShow(T ttFullScreenVideoAd);
        
        @MainThread
        void onError(int errorCode, String errorMsg);
        
        @MainThread
        void onAdClicked();
    }
}
