package ad.analytics;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

/**
 * Loading overlay shown on an activity while an ad loads.
 */
public final class AdAnalytics {

    private static final AdAnalytics INSTANCE = new AdAnalytics();

    private AdAnalytics() {
    }

    public static AdAnalytics getInstance() {
        return INSTANCE;
    }

    /**
     * An overlay for activity, not shown until start().
     */
    public ProgressTracker createProgress(Activity activity) {
        return new ProgressTracker(activity);
    }

    /**
     * An overlay for activity, shown at once.
     */
    public Adapter createAdapter(Activity activity) {
        Adapter adapter = new Adapter(activity);
        adapter.start();
        return adapter;
    }

    public static class ProgressTracker {

        private final WeakReference<Activity> activityRef;
        private View overlay;

        ProgressTracker(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Adds the overlay (a centered spinner over the whole window) on the main thread.
         */
        public void start() {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                if (overlay != null || activity.isFinishing()) {
                    return;
                }
                FrameLayout frame = new FrameLayout(activity);
                frame.setClickable(true);
                ProgressBar spinner = new ProgressBar(activity);
                frame.addView(spinner, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                ((ViewGroup) activity.getWindow().getDecorView()).addView(frame, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                overlay = frame;
            });
        }

        /**
         * Removes the overlay.
         */
        public void stop() {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                if (overlay != null && overlay.getParent() instanceof ViewGroup) {
                    ((ViewGroup) overlay.getParent()).removeView(overlay);
                }
                overlay = null;
            });
        }

        /**
         * Hides the overlay and lets touches through; stop() removes it.
         */
        void hide() {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                if (overlay != null) {
                    overlay.setVisibility(View.INVISIBLE);
                    overlay.setClickable(false);
                }
            });
        }
    }

    /**
     * Overlay of one ad session: prepareDismiss when the ad shows, dismiss later, cancel when the
     * ad fails.
     */
    public static final class Adapter extends ProgressTracker {

        Adapter(Activity activity) {
            super(activity);
        }

        public void prepareDismiss() {
            hide();
        }

        public void dismiss() {
            stop();
        }

        public void cancel() {
            stop();
        }
    }
}
