/*
 * Plays a reward video for the check-in pop-ups and reports the result back through one callback.
 * An AdContainer wraps the given activity, and AdPopupHelper shows the video. The ad's response is
 * translated into RewardCallback's three values.
 */
package launcher;

import android.app.Activity;

import app.callback.AdCallbacks.AdEventCallback;
import app.lorveno.AdContainer;
import app.util2.AdPopupHelper;

/**
 * Shows the reward video that the check-in pop-ups queue (SessionTimerManager).
 */
public final class AdLauncher {

    /**
     * Built eagerly when the class loads; AdLauncher holds no state.
     */
    private static final AdLauncher INSTANCE = new AdLauncher();

    /** Result of a reward video: whether it was watched to its reward, the coins and the ad code. */
    public interface RewardCallback {
        void onResult(boolean isRewarded, int coins, String reason);
    }

    private AdLauncher() {
    }

    public static AdLauncher getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the reward video over the page (AdPopupHelper.showRewardVideo). The video grants no
     * coins by itself, so coins is 0; reason is the code of the ad that showed, or null.
     */
    public void showRewardAd(Activity activity, RewardCallback callback) {
        // Builds a new AdContainer around the activity on every call.
        AdPopupHelper.showRewardVideo(new AdContainer(activity), new AdEventCallback() {
            @Override
            public void onResponse(boolean success, String adCode) {
                if (callback != null) {
                    // Success becomes isRewarded as it stands. A null callback is allowed, and the
                    // result is then dropped.
                    callback.onResult(success, 0, adCode);
                }
            }
        });
    }
}
