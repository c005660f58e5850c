/*
 * Passes each Application activity lifecycle event on to one replaceable delegate, skipping the
 * call while no delegate is set. After forwarding, each callback calls one of the static helpers,
 * whose fixed return values are ignored, so they do not change the forwarding. The delegate can be
 * set or replaced at any time through setCallbacks, and events that arrive before that are
 * dropped.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Forwards every lifecycle event to the callbacks set through setCallbacks()
public class ActivityCallbackWrapper implements Application.ActivityLifecycleCallbacks {

    /**
     * Null until setCallbacks runs; every override checks it before forwarding.
     */
    private Application.ActivityLifecycleCallbacks wrappedCallbacks;

    public ActivityCallbackWrapper() {
        isTracking();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (wrappedCallbacks != null) {
            wrappedCallbacks.onActivityCreated(activity, savedInstanceState);
        }

        isEnabled();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (wrappedCallbacks != null) {
            wrappedCallbacks.onActivityStarted(activity);
        }

        logCheckpoint("", 0.75387555F, 0.5521384F, true);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (wrappedCallbacks != null) {
            wrappedCallbacks.onActivityResumed(activity);
        }

        logCheckpoint("", 0.81187266F, 0.14683944F, true);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (wrappedCallbacks != null) {
            wrappedCallbacks.onActivityPaused(activity);
        }

        isTracking();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (wrappedCallbacks != null) {
            wrappedCallbacks.onActivityStopped(activity);
        }

        isEnabled();
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        if (wrappedCallbacks != null) {
            wrappedCallbacks.onActivitySaveInstanceState(activity, outState);
        }

        isEnabled();
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (wrappedCallbacks != null) {
            wrappedCallbacks.onActivityDestroyed(activity);
        }

        logCheckpoint("", 0.53004545F, 0.044620693F, false);
    }

    /**
     * Passing null stops forwarding until a new delegate is set. Nothing here registers the
     * wrapper with the Application, so it must be registered itself for any event to arrive.
     */
    public void setCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        this.wrappedCallbacks = callbacks;
        recordChange("", 0.27523220246802416, "", 0.2015701F);
    }

    /**
     * Each helper below returns a fixed value and ignores its arguments.
     */
    public static boolean isTracking() {
        return false;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int recordChange(String tag, double value, String label, float weight) {
        return 1543554821;
    }

    public static boolean logCheckpoint(String tag, float start, float end, boolean visible) {
        return true;
    }
}
