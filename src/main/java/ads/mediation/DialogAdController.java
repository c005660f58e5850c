/*
 * Declares opening an ad dialog of a numbered type over an activity, and dismissing it.
 * DialogCallback hears either the close or a result string from the page.
 */
package ads.mediation;

import android.app.Activity;

/**
 * Shows the ad dialog page of the mediation layer.
 */
public interface DialogAdController {

    /**
     * Opens the dialog of the given type; content is the JSON the page renders.
     */
    void showAdDialog(Activity activity, int type, String content, DialogCallback callback);

    void dismissAd();

    interface DialogCallback {

        void onDialogClose();

        void onDialogResult(String result);
    }
}
