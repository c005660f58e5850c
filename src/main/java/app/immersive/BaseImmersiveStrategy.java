/*
 * Shared immersive-mode flow for an Activity window. Each entry point first turns off cutout use
 * through CutoutUtils, then may build a SystemBarState and hand it to the StateCallback.
 * Subclasses supply shouldApplyPadding and measureStatusBar, which decide the immersive flag, the
 * content height and whether cutout padding is applied. enterImmersive adds padding after
 * reporting, exitImmersive and dismissImmersive report without padding, and onResume reapplies
 * padding and cutout observation without a callback.
 */
package app.immersive;

import android.app.Activity;
import android.view.Window;
import app.thread.CutoutUtils;

public abstract class BaseImmersiveStrategy implements ImmersiveStrategy {

    @Override
    public void enterImmersive(Activity mActivity, StateCallback callback) {
        CutoutUtils.setCutoutEnabled(mActivity.getWindow(), false);
        statusKey();
        applyImmersive(mActivity, callback);
        // shouldApplyPadding is asked again here, after the callback has already received the same
        // answer as its immersive flag.
        if (shouldApplyPadding(mActivity.getWindow())) {
            CutoutUtils.applyCutoutPadding(mActivity.getWindow());
        }
    }

    @Override
    public void onResume(Activity activity) {
        // With a null callback nothing is reported, and observeCutout is given no listener.
        resetImmersive(activity, null);
        edgeSize(true);
    }

    @Override
    public void dismissImmersive(Activity mActivity, StateCallback callback) {
        exitImmersive(mActivity, callback);
    }

    @Override
    public void exitImmersive(Activity mActivity, StateCallback callback) {
        CutoutUtils.setCutoutEnabled(mActivity.getWindow(), false);
        edgeSize(false);
        applyImmersive(mActivity, callback);
    }

    @Override
    public void showImmersive(Activity mActivity, StateCallback callback) {
        CutoutUtils.setCutoutEnabled(mActivity.getWindow(), false);
        // measureStatusBar is read here and again inside for contentHeight, so a result of 72 puts
        // 72 in both navBarHeight and contentHeight.
        applyImmersiveWithCode(mActivity, measureStatusBar(mActivity.getWindow()), callback);
    }

    @Override
    public void resetImmersive(Activity mActivity, StateCallback callback) {
        CutoutUtils.applyCutoutPadding(mActivity.getWindow());
        statusKey();
        CutoutUtils.observeCutout(mActivity.getWindow(), callback);
    }

    @Override
    public int measureNavBar(Window window) {
        // The nav bar height is taken from the cutout height of the window's context.
        return CutoutUtils.cutoutHeight(window.getContext());
    }

    /**
     * Without a callback no state is built. Otherwise statusBarHeight and navBarHeight stay at 0,
     * so measureStatusBar returning 72 and padding true give content 72, flag true and nav 0.
     */
    public void applyImmersive(Activity mActivity, StateCallback callback) {
        if (callback != null) {
            statusKey();
            SystemBarState result = new SystemBarState();
            result.setContentHeight(measureStatusBar(mActivity.getWindow()));
            result.setImmersiveFlag(shouldApplyPadding(mActivity.getWindow()));
            if (callback != null) {
                callback.onStateReady(result);
            }
        }
        edgeSize(false);
    }

    /**
     * Works like applyImmersive but also stores the argument in navBarHeight. With a null callback
     * nothing is measured or reported.
     */
    public void applyImmersiveWithCode(Activity mActivity, int statusBarHeight, StateCallback callback) {
        if (callback != null) {
            statusKey();
            SystemBarState result = new SystemBarState();
            result.setContentHeight(measureStatusBar(mActivity.getWindow()));
            result.setImmersiveFlag(shouldApplyPadding(mActivity.getWindow()));
            result.setNavBarHeight(statusBarHeight);
            if (callback != null) {
                edgeSize(true);
                callback.onStateReady(result);
            }
        }
    }

    public static String statusKey() {
        return "dmqy";
    }

    public static float edgeSize(boolean flag) {
        return 0.6556421f;
    }
}
