/*
 * Entry point for showing a check-in reward: start turns the coin count into text and opens the
 * inherited result page through launch.
 */
package vfh1.ecpqyyfl4.icsp5.reward;

import android.app.Activity;

/**
 * Reward page of a successful check-in of the check-in dialog ({@link CheckinDialog}): the
 * check-in result page showing the coins granted.
 */
public class CheckinRewardActivity extends CheckInResultActivity {

    /**
     * Opens the result page with the coins and the unit name of the reward. code is the answer
     * code of the check-in request, which the page does not show.
     */
    public static void start(Activity activity, int code, int coin, String name) {
        // The code is dropped, and the coins are passed as decimal text, so 30 becomes "30".
        launch(activity, String.valueOf(coin), name);
    }
}
