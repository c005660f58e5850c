/*
 * A single shared instance that keeps no state. Each grant call goes to
 * ActivityLauncher.claimReward with the given activity.
 */
package reward;

import android.app.Activity;

import app.util2.ActivityLauncher;

/**
 * Rewards of the user centre.
 */
public final class RewardManager {

    private static final RewardManager INSTANCE = new RewardManager();

    private RewardManager() {
    }

    public static RewardManager getInstance() {
        return INSTANCE;
    }

    /** Opens the reward page; {@code showTip} is not used by the page. */
    public void grant(Activity activity, boolean showTip) {
        ActivityLauncher.claimReward(activity);
    }
}
