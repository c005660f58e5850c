/*
 * Base that page bridges extend. It keeps the activity, and the optional fragment, in weak
 * references so the bridge does not keep a closed screen in memory. Every lookup tries the
 * fragment first and falls back to the activity. Work triggered by a JS call goes through
 * runWithActivity, which moves it to the UI thread and skips it once the screen is finishing or
 * destroyed.
 */
package jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.util2.ActivityLauncher;
import vch.qqf.common.bottom_tab.BottomTabManager;

/**
 * Base of the JS bridges a web page calls: holds the activity (and the fragment, when the page is
 * shown in one) weakly, and answers the calls every page may make (switch tab, open a page).
 */
public class BaseWebBridge {

    /** Work to do with the live activity, on its UI thread. */
    public interface ActivityAction {
        void onActivity(Activity activity);
    }

    /**
     * Weak, so the activity can be collected once the screen is closed. Every read must therefore
     * allow for null.
     */
    public WeakReference<Activity> activityRef;
    /** Never null; holds null when the page is not shown in a fragment. */
    public WeakReference<Fragment> fragmentRef;

    public BaseWebBridge(Activity activity) {
        this(activity, null);
    }

    public BaseWebBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        // Wraps null when there is no fragment, so every method can call fragmentRef.get() without
        // a null check on the reference itself.
        fragmentRef = new WeakReference<>(fragment);
    }

    /** The fragment's activity when there is a fragment, else the activity given. */
    public Activity getActivity() {
        Fragment fragment = fragmentRef.get();
        if (fragment != null) {
            // Can be null when the fragment is not attached. Once the fragment itself has been
            // collected, the method falls back to activityRef.
            return fragment.getActivity();
        }
        return activityRef.get();
    }

    public Context getContext() {
        Fragment fragment = fragmentRef.get();
        if (fragment != null) {
            return fragment.getContext();
        }
        Activity activity = activityRef.get();
        // Returns the application context rather than the activity itself, so this context cannot
        // stand in for an activity.
        return activity == null ? null : activity.getApplicationContext();
    }

    public void startActivity(Intent intent) {
        Fragment fragment = fragmentRef.get();
        if (fragment != null) {
            // Android throws IllegalStateException when the fragment is not attached to an
            // activity.
            fragment.startActivity(intent);
            return;
        }
        Activity activity = activityRef.get();
        if (activity != null) {
            // When both references are gone, the intent is silently dropped.
            activity.startActivity(intent);
        }
    }

    /** True when the screen is gone, finishing or (for a fragment) detached. */
    public boolean isActivityGone() {
        Fragment fragment = fragmentRef.get();
        if (fragment != null) {
            Activity activity = fragment.getActivity();
            // Any of these four conditions counts as gone. A detached fragment counts even while
            // its former activity is still alive.
            return fragment.isDetached() || activity == null || activity.isDestroyed()
                    || activity.isFinishing();
        }
        Activity activity = activityRef.get();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Runs the action on the activity's UI thread (JS calls come on a background thread); nothing
     * runs when the activity is gone, also when it goes before the action's turn.
     */
    public void runWithActivity(ActivityAction action) {
        // Looked up once, on the calling thread. The lambda below checks it again because the
        // activity can finish between the post and the run.
        Activity activity = getActivity();
        if (activity == null || action == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                action.onActivity(activity);
            }
        });
    }

    /** Asks the main screen to show the bottom tab {@code tab} (see BottomTabManager). */
    @JavascriptInterface
    public void switchTab(String tab) {
        // The tab string is passed through unchanged; BottomTabManager decides what it means.
        BottomTabManager.getInstance().putValue(tab);
    }

    /** Opens {@code url} as a web page of the app; {@code type} and {@code title} are not used. */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        // The title goes on as the extra argument of openInner, and type is dropped. The fragment
        // is read at call time, so a collected fragment falls back to the bridge's activity.
        openInner(url, title, fragmentRef.get());
    }

    /** Opens {@code url} as a web page of the app; {@code shareData} is not used. */
    @JavascriptInterface
    public void openInnerWeb(String url, String shareData) {
        // shareData goes on as the extra argument of openInner.
        openInner(url, shareData, fragmentRef.get());
    }

    /**
     * Opens {@code url} as a web page of the app (ActivityLauncher.openUrl), from the host
     * fragment's activity when given, else from this bridge's activity.
     */
    public void openInner(String url, String extra, Fragment host) {
        runWithActivity(activity -> {
            // The host's activity is used only when the host is attached. Otherwise the activity
            // checked by runWithActivity is used, so from is never null here.
            Activity from = host != null && host.getActivity() != null ? host.getActivity() : activity;
            ActivityLauncher.openUrl(from, 0, url, extra);
        });
    }
}
