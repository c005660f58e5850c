/*
 * Changes one hook of app.ui.base2.BaseActivity, shouldApplyPadding, to false for every subclass;
 * everything else is inherited.
 */
package app.module.common.reward.base;

import app.ui.base2.BaseActivity;

/**
 * Base of the reward pages shown as a dialog over the current screen. Such a page has no toolbar,
 * so its content gets no status bar padding.
 */
public abstract class BaseDialogActivity extends BaseActivity {

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }
}
