/*
 * Static helpers the notch strategies call: heightFor caches the framework status bar height in a
 * static field, and the fallback and cutout height methods both return it. setCutoutEnabled hides
 * the bars and can hide them again whenever the system brings them back; observeCutout does the
 * reverse and lays content under a transparent status bar. applyCutout and applyCutoutPadding both
 * start by emptying the tagged container, so it holds at most one black bar.
 */
package app.thread;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.immersive.StateCallback;
import app.immersive.SystemBarState;
import app.statusbar.StatusBarHelper;

/**
 * Window flags and sizes shared by the notch strategies: full-screen flags, the transparent
 * status bar, the status bar height and the black bar drawn over a notch (a child of the view
 * tagged {@link StatusBarHelper#tokenA}).
 */
public final class CutoutUtils {

    /** When false, full-screen also hides the navigation bar. StatusBarHelper sets it. */
    public static boolean debugMode;

    /**
     * -1 means not read yet; a result of 0 is not cached either, so it is read again on every
     * call.
     */
    private static int statusBarHeight = -1;

    private CutoutUtils() {
    }

    /** The status bar height in px from the framework dimension, 0 when there is none. */
    public static int heightFor(Context context) {
        if (statusBarHeight > 0) {
            return statusBarHeight;
        }
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // At 3x density a 24 dp dimension gives 72 px, which is then returned for every later
        // call, whatever context is passed.
        statusBarHeight = resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
        return statusBarHeight;
    }

    /** Status bar height used when a vendor gives no notch size. */
    public static int fallbackStatusBarHeight(Context context) {
        return heightFor(context);
    }

    /** Status bar height as reported to the strategies' measureNavBar. */
    public static int cutoutHeight(Context context) {
        return heightFor(context);
    }

    /**
     * Puts the window in full screen (status bar hidden, layout under it, sticky immersive).
     * With {@code keepListening}, full screen is set again whenever the system shows the bars.
     */
    public static void setCutoutEnabled(final Window window, boolean keepListening) {
        WindowManager.LayoutParams attrs = window.getAttributes();
        // Both the window flag and the decor view flags are set; observeCutout clears the window
        // flag again.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);
        int flags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // The navigation bar stays visible while debugMode is true.
        if (!debugMode) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (keepListening) {
            // Replaces any listener the decor view had; visibility 0 means the system has shown
            // the bars again.
            window.getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
                if (visibility == 0) {
                    // Passes false so that re-entering does not install another listener; the
                    // first one stays in place.
                    setCutoutEnabled(window, false);
                }
            });
        }
    }

    /** Draws a black bar of the notch height in the notch container, if the layout has one. */
    public static void applyCutout(Window window) {
        ViewGroup container = clearContainer(window);
        if (container == null) {
            return;
        }
        // The bar height comes from StatusBarHelper rather than heightFor, so it follows the
        // helper's notch measure.
        View bar = new View(window.getContext());
        bar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                StatusBarHelper.getInstance().getCutoutHeight(window)));
        bar.setBackgroundColor(Color.BLACK);
        container.addView(bar);
    }

    /** Removes the black notch bar again. */
    public static void applyCutoutPadding(Window window) {
        // Emptying the container is all that is needed; the returned container is not used.
        clearContainer(window);
    }

    /**
     * Makes the status bar transparent with the layout drawn under it, then reports the bar
     * sizes to the callback (if any).
     */
    public static void observeCutout(Window window, StateCallback callback) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // From Android 6.0 the window draws a transparent status bar itself; older versions get
        // the translucent flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // This replaces all earlier system UI flags, so the full-screen flags from
            // setCutoutEnabled are dropped here.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (!debugMode) {
            // Reads the current flags back and adds the navigation ones, so the layout flags set
            // above are kept.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        if (callback != null) {
            StatusBarHelper helper = StatusBarHelper.getInstance();
            // The state carries the status bar height, the notch bar height as content height and
            // whether a notch exists, all from StatusBarHelper.
            SystemBarState state = new SystemBarState();
            state.setStatusBarHeight(helper.getStatusBarHeight(window));
            state.setContentHeight(helper.getCutoutHeight(window));
            state.setImmersiveFlag(helper.hasNotch(window));
            callback.onStateReady(state);
        }
    }

    private static ViewGroup clearContainer(Window window) {
        View decor = window.getDecorView();
        // findViewWithTag searches the whole decor tree; a tagged view that is not a ViewGroup
        // counts as no container.
        View found = decor == null ? null : decor.findViewWithTag(StatusBarHelper.tokenA);
        if (!(found instanceof ViewGroup)) {
            return null;
        }
        ViewGroup container = (ViewGroup) found;
        // Removing the children first keeps repeated applyCutout calls from stacking bars.
        container.removeAllViews();
        return container;
    }
}
