package app.sdk2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.callback.AdCallbacks.ActionCallback;
import app.callback.AdCallbacks.AdEventCallback;
import app.callback.AdCallbacks.InitCallback;
import app.callback.AdCallbacks.InterstitialCallback;
import app.callback.AdCallbacks.NativeFeedCallback;
import app.callback.AdCallbacks.RewardCallback;
import app.callback.PreloadCallback;
import app.lorveno.AdContainer;
import app.lorveno.AdRewardInfo;

/**
 * Most methods act on one AdContainer; the listener types are the ones of app.callback.AdCallbacks.
 */
public interface AdService extends SdkModule {

    @Override
    String getName();

    /**
     * Shows the splash of the given id; callback gets its status events.
     */
    void initAd(Context context, String userId, InitCallback callback);

    void setRewardListener(AdContainer container, RewardCallback callback);

    void setCloseListener(AdContainer container, NativeFeedCallback callback);

    void loadAdA(AdContainer container, AdEventCallback listener);

    void setBannerListener(AdContainer container, ActionCallback callback);

    void loadAdB(AdContainer container, AdEventCallback listener);

    void showAdB(AdContainer container, AdEventCallback listener);

    void showRewardAd(AdContainer container, AdEventCallback listener);

    void setInterstitialListener(AdContainer container, ActionCallback callback);

    void setNativeFeedListener(AdContainer container, InterstitialCallback callback);

    /**
     * The only method that works on a plain View without a container.
     */
    void attachAdView(View view);

    void destroyAd(AdContainer container);

    void loadInterstitial(AdContainer container, InterstitialCallback callback);

    void reloadAd(AdContainer container, AdEventCallback listener);

    /**
     * The only load that goes by Activity and slot id instead of a container.
     */
    void loadNativeFeed(Activity activity, String slotId, AdRewardInfo rewardInfo, PreloadCallback callback);

}
