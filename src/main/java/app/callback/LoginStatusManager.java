/*
 * Adapts an ad event callback to the reward progress page. Only the closing response is forwarded;
 * the other events use the no-op defaults.
 */
package app.callback;

import vfh1.ecpqyyfl4.icsp5.reward.RewardProgressActivity;

/**
 * The reward video of the reward progress page: its response goes to the page
 * (RewardProgressActivity.handleRewardResult).
 */
public final class LoginStatusManager implements AdCallbacks.AdEventCallback {

    private final RewardProgressActivity page;

    public LoginStatusManager(RewardProgressActivity page) {
        this.page = page;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        // Passes success and the ad code through unchanged, including a null code.
        page.handleRewardResult(success, adCode);
    }
}
