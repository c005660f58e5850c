/*
 * Adapts an ad event callback to the reward progress page. Only the closing response is handled;
 * every other event falls back to the interface's no-op defaults.
 */
package app.callback;

import vfh1.ecpqyyfl4.icsp5.reward.RewardProgressActivity;

/**
 * The second ad of the reward progress page: when it ends the page asks for its reward
 * (RewardProgressActivity.handleClose, told whether the ad was cut short).
 */
public final class AdCallbackListener implements AdCallbacks.AdEventCallback {

    private final RewardProgressActivity page;

    public AdCallbackListener(RewardProgressActivity page) {
        this.page = page;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        // Inverts the result: a failed ad, such as onResponse(false, null), calls
        // handleClose(true).
        page.handleClose(!success);
    }
}
