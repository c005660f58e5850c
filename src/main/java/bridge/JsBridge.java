/*
 * Adds nothing to WebJsBridge except narrowing the listener type to ActionListener; both
 * constructors pass their arguments straight to the parent.
 */
package bridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.util3.ActionListener;
import app.webbridge.WebJsBridge;

/**
 * The page bridge of the app's web pages ({@link WebJsBridge}) for a screen: the screen's
 * listener gets the bridge's answers for the page.
 */
public class JsBridge extends WebJsBridge {

    public JsBridge(Activity activity, ActionListener listener) {
        super(activity, listener);
    }

    public JsBridge(Fragment fragment, ActionListener listener) {
        super(fragment, listener);
    }
}
