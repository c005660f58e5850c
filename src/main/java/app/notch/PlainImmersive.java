/*
 * Uses the platform DisplayCutout from the decor view's root insets both to decide padding and to
 * measure the top inset. Entering immersive always requests short-edges cutout mode; leaving it
 * does so only when a cutout is seen, and then also draws the black bar through
 * CutoutUtils.applyCutout.
 */
package app.notch;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.immersive.BaseImmersiveStrategy;
import app.immersive.StateCallback;
import app.thread.CutoutUtils;

/**
 * Android 9+ display cutout through the platform API. Without the status bar, the notch area is
 * covered by a black bar so content stays below it.
 */
@RequiresApi(api = 28)
public class PlainImmersive extends BaseImmersiveStrategy {

    @Override
    public boolean shouldApplyPadding(Window window) {
        // The root insets are null until the decor view is attached, so before then no cutout is
        // reported.
        DisplayCutout cutout = cutoutOf(window);
        return cutout != null && cutout.getBoundingRects() != null;
    }

    @Override
    public int measureStatusBar(Window window) {
        DisplayCutout cutout = cutoutOf(window);
        if (cutout == null || cutout.getBoundingRects() == null) {
            return 0;
        }
        // The safe inset at the top edge is the height the notch takes out of the screen.
        return cutout.getSafeInsetTop();
    }

    @Override
    public void exitImmersive(Activity activity, StateCallback callback) {
        super.exitImmersive(activity, callback);
        // With no cutout seen, only the base exit runs and no bar is drawn.
        if (!shouldApplyPadding(activity.getWindow())) {
            return;
        }
        setShortEdges(activity.getWindow());
        CutoutUtils.applyCutout(activity.getWindow());
    }

    @Override
    public void showImmersive(Activity activity, StateCallback callback) {
        super.showImmersive(activity, callback);
        // Unlike exitImmersive, this sets the mode without checking for a cutout first.
        setShortEdges(activity.getWindow());
    }

    private static void setShortEdges(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(lp);
    }

    private static DisplayCutout cutoutOf(Window window) {
        if (window == null) {
            return null;
        }
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
