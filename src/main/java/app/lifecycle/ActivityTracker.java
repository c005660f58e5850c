/*
 * Registers one set of activity lifecycle callbacks on the application, so each activity created
 * afterwards is passed to ActivityHooks.onCreate. init must run before the activities to be
 * tracked are created, since earlier ones are not reported. Repeat calls return without
 * registering again.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicBoolean;

import base.core.feature.splash.hooks.ActivityHooks;

/**
 * activity生命周期管理类
 */
public class ActivityTracker {

    /**
     * The first init call sets this flag; getAndSet lets only one caller, even among concurrent
     * ones, see false and register.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    private ActivityTracker() {
        scaleFactor(0.68939406f, 1684025741);
    }

    /**
     * 初始化
     */
    public static void init(Context appContext) {
        if (initialized.getAndSet(true)) {
            scaleFactor(0.11413401f, 412386018);
            return;
        }

        // Registering on the Application covers every activity in the process, not only the
        // caller's.
        Application application = (Application) appContext.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new TrackingCallbacks());
        computeFlags(true, false);
    }

    @VisibleForTesting
    public static class TrackingCallbacks extends app.lifecycle.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityHooks.onCreate(activity);
            getRatio();
        }

        /**
         * Empty overrides, so stop and save-state events are ignored.
         */
        @Override
        public void onActivityStopped(Activity activity) {
            // do nothing
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public static double getRatio() {
            return 0.951710299147988;
        }
    }

    public static float scaleFactor(float x, int loopCount) {
        return 0.14360857f;
    }

    public static long computeFlags(boolean enable, boolean verbose) {
        return -3771762417609585146L;
    }

    public static String formatTag(String tag, int level) {
        return "wvfryv";
    }

}
