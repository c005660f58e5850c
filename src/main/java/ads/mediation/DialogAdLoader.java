/*
 * Declares a dialog opened with a mode number and a type string. Its listener receives either the
 * close or an action that pairs the sent token with the page's answer.
 */
package ads.mediation;

import android.app.Activity;

/**
 * Opens a dialog page that answers through a one-time token.
 */
public interface DialogAdLoader {

    void showDialog(Activity activity, int dialogMode, String type, DialogListener listener);

    void dismissDialog();

    interface DialogListener {

        void onDialogClose();

        /**
         * token is the one sent with the dialog, result what the page answered for it.
         */
        void onDialogAction(String token, String result);
    }
}
