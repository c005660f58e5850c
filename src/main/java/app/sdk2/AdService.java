package app.sdk2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.adcallback.AdAnalytics;
import app.adcallback.AdCallbacks.AdEventCallback;
import app.adcallback.AdCallbacks.AdEventListener;
import app.adcallback.AdCallbacks.AdInitConfig;
import app.adcallback.AdCallbacks.AdListener2;
import app.adcallback.AdCallbacks.CloseListener;
import app.adcallback.AdCallbacks.RewardListener;
import app.lorveno.AdContainer;
import app.lorveno.AdRewardInfo;

/**
 * Most methods act on one AdContainer. The A and B variants differ by listener type: AdListener2,
 * AdEventListener or AdEventCallback.
 */
public interface AdService extends SdkModule {

    @Override
    String getName();

    /**
     * Takes a Context rather than an Activity, together with the user id and the init config.
     */
    void initAd(Context context, String userId, AdInitConfig config);

    void setRewardListener(AdContainer container, RewardListener listener);

    void setCloseListener(AdContainer container, CloseListener listener);

    void loadAdA(AdContainer container, AdListener2 listener);

    void setAdCallbackB(AdContainer container, AdEventCallback callback);

    void loadAdB(AdContainer container, AdListener2 listener);

    void showAdB(AdContainer container, AdListener2 listener);

    void showAdA(AdContainer container, AdListener2 listener);

    void setAdListenerB(AdContainer container, AdEventCallback callback);

    void setAdListenerA(AdContainer container, AdEventListener listener);

    /**
     * The only method that works on a plain View without a container.
     */
    void attachAdView(View view);

    void destroyAd(AdContainer container);

    void setAdCallbackA(AdContainer container, AdEventListener listener);

    void reloadAd(AdContainer container, AdListener2 listener);

    /**
     * The only load that goes by Activity and slot id, with reward and analytics objects, instead
     * of a container.
     */
    void loadAd(Activity activity, String slotId, AdRewardInfo rewardInfo, AdAnalytics analytics);

}
