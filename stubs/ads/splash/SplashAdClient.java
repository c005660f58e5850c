// Stand-in for the vivo ad SDK (not served here), under the name this app imports: only the members this app calls.
package ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.base.AdError;
import ads.base.SplashParams;

/**
 * One vivo splash. loadAd builds a view showing the placement id and hands it to onAdReady; the
 * first time it is on screen onAdShow follows, and after SHOW_MILLIS onAdTimeOver. A click on the
 * view is onAdClick. A request without a placement id fails with ERROR_INVALID_REQUEST.
 */
public class SplashAdClient {

    public static final int ERROR_INVALID_REQUEST = 40101;
    private static final long SHOW_MILLIS = 5000L;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final AdAnalytics listener;
    private final SplashParams params;
    private boolean destroyed;

    public SplashAdClient(Activity activity, AdAnalytics listener, SplashParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        main.post(() -> {
            if (destroyed) {
                return;
            }
            if (params == null || params.getPositionId() == null || params.getPositionId().isEmpty()) {
                listener.onAdFailed(new AdError(ERROR_INVALID_REQUEST, "no position id"));
                return;
            }
            FrameLayout frame = new FrameLayout(activity);
            TextView title = new TextView(activity);
            title.setText(params.getPositionId());
            title.setGravity(Gravity.CENTER);
            frame.addView(title, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            frame.setOnClickListener(v -> {
                if (!destroyed) {
                    listener.onAdClick();
                }
            });
            frame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    if (destroyed) {
                        return;
                    }
                    listener.onAdShow();
                    main.postDelayed(() -> {
                        if (!destroyed) {
                            listener.onAdTimeOver();
                        }
                    }, SHOW_MILLIS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            listener.onAdReady(frame);
        });
    }

    /** The price of the ad; the stand-in is given none, so 0. */
    public int getPrice() {
        return 0;
    }

    public void destroy() {
        destroyed = true;
    }
}
