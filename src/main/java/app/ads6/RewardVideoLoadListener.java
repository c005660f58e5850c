/*
 * Load listener for a reward video ad, reporting a code and message on error or delivering the
 * loaded TTRewardVideoAd.
 */
package app.ads6;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoLoadListener extends BaseCallback {
    void onError(int i, String str);

    void onRewardVideoAdLoad(TTRewardVideoAd tTRewardVideoAd);
}
