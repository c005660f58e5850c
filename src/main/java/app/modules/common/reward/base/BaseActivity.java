/*
 * Extends app.ui.base2.BaseActivity with one main-thread Handler per page and ties the padding to
 * isDialogStyle, so a subclass that returns true from isDialogStyle loses the status bar padding.
 */
package app.modules.common.reward.base;

import android.os.Handler;
import android.os.Looper;

/**
 * Base of the check-in result page: a page that may be shown as a dialog, with a main-thread
 * handler for its delayed steps that stops with the page.
 */
public abstract class BaseActivity extends app.ui.base2.BaseActivity {

    /** Runs the page's delayed steps; cleared when the page is destroyed. */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    /** Whether the page is shown as a dialog (no toolbar, so no status bar padding). */
    public boolean isDialogStyle() {
        return false;
    }

    @Override
    public boolean shouldApplyPadding() {
        return !isDialogStyle();
    }

    @Override
    public void onDestroy() {
        // Drops every pending runnable and message of this handler before the page goes, so no
        // delayed step touches a destroyed page.
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
