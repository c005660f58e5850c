/*
 * Forwards activity creation to whichever AppLifecycle the SDK manager holds at that moment.
 */
package base.core.feature.splash.hooks;

import android.app.Activity;

import app.sdk2.AppLifecycle;
import app.sdk2.SdkManager;

/** Passes activity events to the registered lifecycle service ({@link AppLifecycle}). */
public final class ActivityHooks {

    private ActivityHooks() {
    }

    /** A new activity was created; nothing happens while no lifecycle service is registered. */
    public static void onCreate(Activity activity) {
        // Looked up on every call, so a service registered later still receives the activities
        // created after it.
        AppLifecycle lifecycle = SdkManager.getLifecycleService();
        if (lifecycle != null && activity != null) {
            lifecycle.onCreateHook(activity);
        }
    }
}
