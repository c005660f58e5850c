/*
 * Static helpers that read screen-top sizes for an activity: notch checks go to StatusBarHelper on
 * the activity's window, and the status-bar height goes to ScreenUtils2.
 */
package screen;

import android.app.Activity;

import app.statusbar.StatusBarHelper;
import app.util5.ScreenUtils2;

/** Status bar and notch (display cutout) sizes of a screen, in px. */
public final class NotchUtils {

    private NotchUtils() {
    }

    /**
     * Needs a non-null activity, because its window is read directly.
     */
    public static boolean hasNotch(Activity activity) {
        return StatusBarHelper.getInstance().hasNotch(activity.getWindow());
    }

    public static int getNotchHeight(Activity activity) {
        return StatusBarHelper.getInstance().getCutoutHeight(activity.getWindow());
    }

    /** At least 25dp (ScreenUtils2.getActivityStatusBarHeight). */
    public static int getStatusBarHeight(Activity activity) {
        return ScreenUtils2.getActivityStatusBarHeight(activity);
    }
}
