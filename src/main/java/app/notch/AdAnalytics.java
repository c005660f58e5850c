/*
 * Reports no notch for any window: padding is never applied and the status bar measure is always
 * 0, while entering and leaving immersive keep the base behaviour.
 */
package app.notch;

import android.view.Window;

import app.immersive.BaseImmersiveStrategy;

/** Strategy for screens without a known notch (Android before 8.0, other makers): no notch. */
public class AdAnalytics extends BaseImmersiveStrategy {

    @Override
    public boolean shouldApplyPadding(Window window) {
        return false;
    }

    @Override
    public int measureStatusBar(Window window) {
        return 0;
    }
}
