package app.activity;

import android.app.Activity;

/**
 * Tells the screen helpers about activities that lay out their own status bar area.
 */
public interface ActivityChecker {
    /** Whether the activity's status bar height comes from this checker. */
    boolean isBlocked(Activity activity);

    /** The activity's status bar height in pixels. */
    int getActivityFlags(Activity activity);
}
