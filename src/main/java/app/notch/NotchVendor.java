/*
 * Detects a cutout by whether the framework string resource config_mainBuiltInDisplayCutout exists
 * and is non-empty, and that one check gates everything else: the status bar measure, switching
 * the window to short-edges cutout mode, and drawing the black notch bar on exit. The layout mode
 * is set by reflection, and any failure there is ignored.
 */
package app.notch;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.immersive.BaseImmersiveStrategy;
import app.immersive.StateCallback;
import app.thread.CutoutUtils;

/** Samsung punch-hole screens on Android 8.x: the cutout is read from the framework config. */
public class NotchVendor extends BaseImmersiveStrategy {

    /** WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES. */
    private static final int MODE_SHORT_EDGES = 1;

    @Override
    public boolean shouldApplyPadding(Window window) {
        if (window == null) {
            return false;
        }
        try {
            Resources res = window.getContext().getResources();
            int id = res.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
            // An id of 0 means the resource is absent; a resource that exists but is empty also
            // counts as no cutout.
            return id > 0 && !TextUtils.isEmpty(res.getString(id));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int measureStatusBar(Window window) {
        if (!shouldApplyPadding(window)) {
            return 0;
        }
        // No vendor notch size is read here; the framework status bar height is returned instead.
        return CutoutUtils.fallbackStatusBarHeight(window.getContext());
    }

    @Override
    public void exitImmersive(Activity activity, StateCallback callback) {
        // Base behaviour runs first, then short-edges mode and the black bar are added on top;
        // each shouldApplyPadding call reads the resource again.
        super.exitImmersive(activity, callback);
        if (shouldApplyPadding(activity.getWindow())) {
            useShortEdges(activity.getWindow());
            CutoutUtils.applyCutout(activity.getWindow());
        }
    }

    @Override
    public void showImmersive(Activity activity, StateCallback callback) {
        // Only short-edges mode is added when entering; the black bar is drawn on exit only.
        super.showImmersive(activity, callback);
        if (shouldApplyPadding(activity.getWindow())) {
            useShortEdges(activity.getWindow());
        }
    }

    private static void useShortEdges(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            Field field = lp.getClass().getField("layoutInDisplayCutoutMode");
            field.setInt(lp, MODE_SHORT_EDGES);
            window.setAttributes(lp);
        } catch (Exception ignored) {
            // The field exists from Android 9 on (and on Samsung's 8.x builds).
        }
    }
}
