/*
 * Connects the result of one ad to the newcomer reward dialog, which is fixed at construction.
 */
package callback;

import app.callback.AdCallbacks.AdEventCallback;
import vfh1.ecpqyyfl4.icsp5.reward.NewcomerRewardDialog;

/**
 * The ad shown when the newcomer reward dialog is closed: when it ends the dialog closes
 * (NewcomerRewardDialog.onBackPressedFinish, told whether the ad was watched).
 */
public final class CloseListener implements AdEventCallback {

    private final NewcomerRewardDialog dialog;

    public CloseListener(NewcomerRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        // Only the success flag reaches the dialog; adCode is not passed on.
        dialog.onBackPressedFinish(success);
    }
}
