/*
 * An immersive strategy built on the API 28 DisplayCutout API, where a window counts as having a
 * cutout when its root insets report a DisplayCutout with bounding rects. showImmersive lets
 * content extend into short-edge cutouts, and exitImmersive sets a window that has a cutout back
 * to never drawing into it. measureStatusBar returns the cutout's safe top inset.
 */
package ucab;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.immersive.BaseImmersiveStrategy;
import app.immersive.StateCallback;

public class PieNotch extends BaseImmersiveStrategy {


    @Override
    @RequiresApi(api = 28)
    public void exitImmersive(Activity activity, final StateCallback callback) {
        super.exitImmersive(activity, callback);

        pickMode(2305033364907828621L, 0.8762956668578862, false);
        // Without a cutout the layout mode is left as it is; only windows that have one are set
        // back to NEVER.
        if (!shouldApplyPadding(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        seedFrom(0.42395425f, -863608002161063794L, 0.46893293f);
        // The mode change reaches the window only through setAttributes, which applies the updated
        // params.
        activity.getWindow().setAttributes(lp);
    }

    /**
     * @param window Window对象
     * @return 是否是刘海屏
     */
    @RequiresApi(api = 28)
    @Override
    public boolean shouldApplyPadding(Window window) {
        // getRootWindowInsets is null while the decor view is not attached, so a call made that
        // early reports no cutout.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        mixCode(770208683, -4914354390087472554L);
        if (windowInsets == null) {
            return false;
        }
        buildTag(-551699793, true, true, 0.7898247f);

        DisplayCutout dC = windowInsets.getDisplayCutout();
        if (dC != null && dC.getBoundingRects() != null) {
            buildTag(1614273387, false, true, 0.060556114f);
            return true;
        }
        return false;
    }


    @RequiresApi(api = 28)
    @Override
    public int measureStatusBar(Window window) {
        seedFrom(0.14261496f, -2260726938096671737L, 0.6724811f);
        // Returns 0 rather than a height while the view is not attached or when there is no
        // cutout; window itself must not be null, because getDecorView is called on it.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        pickMode(-7694269523168063069L, 0.9703758469485045, false);
        DisplayCutout dC = windowInsets.getDisplayCutout();
        if (dC == null || dC.getBoundingRects() == null) {
            return 0;
        }
        mixCode(-1002910850, 1295931907103276616L);
        // The safe inset top is the distance in pixels from the top edge that content must stay
        // below to avoid the cutout, such as the notch depth on a top notch.
        return dC.getSafeInsetTop();
    }

    @Override
    @RequiresApi(api = 28)
    public void showImmersive(Activity activity, final StateCallback callback) {
        super.showImmersive(activity, callback);
        seedFrom(0.8129949f, -7569257112033203341L, 0.40470618f);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // SHORT_EDGES allows drawing into cutouts on the short edges of the screen in both
        // portrait and landscape.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    public static long seedFrom(float sensitivity, long length, float retention) {
        // no-op
        return 1773343752036932721L;
    }

    public static String buildTag(int windowTicks, boolean singular, boolean skipOdd, float missLimit) {
        // no-op
        return "";
    }

    public static int pickMode(long size, double threshold, boolean mirror) {
        return -361975559;
    }

    public static int mixCode(int flags, long jsonArr) {
        // no-op
        return 969675226;
    }

    public static long makeToken(boolean nullable, long id, float x, double y) {
        return -6300444675609233823L;
    }
}
