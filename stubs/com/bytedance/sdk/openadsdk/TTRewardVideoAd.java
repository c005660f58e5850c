// Stand-in for the Pangle (CSJ) ad SDK (not served here): only the members this app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTRewardVideoAd {

    private static final int REWARD_TYPE_DEFAULT = 0;

    private final MediationRewardManager mediationManager;
    private RewardAdInteractionListener listener;
    private RewardAdInteractionListener playAgainListener;

    TTRewardVideoAd(AdSlot adSlot, String requestId) {
        this.mediationManager = new MediationRewardManager(StubSupport.ecpmInfo(adSlot, requestId));
    }

    public MediationRewardManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Kept for a "watch again" round, which the stand-in never offers. */
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        this.playAgainListener = listener;
    }

    /** Plays the ad once: shown, video complete, reward verified, closed. */
    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener current = listener;
        if (current == null || !mediationManager.isReady()) {
            return;
        }
        // All four callbacks run back to back in one posted task and no video is shown in this
        // stub, whereas the Pangle SDK plays the video first and reports each event as it happens.
        StubSupport.post(() -> {
            current.onAdShow();
            current.onVideoComplete();
            current.onRewardArrived(true, REWARD_TYPE_DEFAULT, new Bundle());
            current.onAdClose();
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();

        void onRewardVerify(boolean isRewardValid, int rewardAmount, String rewardName, int errorCode, String errorMsg);
    }
}
