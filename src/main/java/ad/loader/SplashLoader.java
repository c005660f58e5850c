package ad.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ad.config.AdRequest;

import ads.mediation.AdInfoCallback;
import ads.mediation.AdManager2;
import ads.mediation.FullScreenAdLoader;

import app.ads6.LoadCallback;

import app.util5.ScreenUtils2;

/**
 * Loads the splash ad of a placement into the ad cache ahead of the page that shows it. The
 * loader comes from the mediation layer, as for SplashAdManager. Exactly one callback method is
 * called per load:
 * <ul>
 * <li>onFinished: the ad config has no splash ad for the placement;</li>
 * <li>onLoaded(true): the ad is cached;</li>
 * <li>onLoaded(false): the loader cannot cache ahead, or the ad was not cached within the
 * timeout;</li>
 * <li>onError: the vendor failed to load the ad.</li>
 * </ul>
 */
public class SplashLoader {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback callback;
    private int loadId;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Starts loading the splash ad of placement. A load started later makes the answers of an
     * earlier one be dropped.
     */
    public void load(Activity activity, String placement, long timeoutMs) {
        final int id = ++loadId;
        if (activity == null) {
            finished(id);
            return;
        }
        AdRequest request = new AdRequest.Builder()
                .adCode(placement)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), ScreenUtils2.getScreenHeight(activity))
                .build();
        FullScreenAdLoader loader = AdManager2.getInterstitialLoader().getSplashLoader(request, activity);
        if (loader == null) {
            finished(id);
            return;
        }
        if (!(loader instanceof AdInfoCallback)) {
            loaded(id, false);
            return;
        }
        if (timeoutMs > 0) {
            handler.postDelayed(() -> loaded(id, false), timeoutMs);
        }
        ((AdInfoCallback) loader).onAdInfo(new LoadCallback() {
            @Override
            public void onError(int code, String message) {
                handler.post(() -> failed(id, message));
            }

            @Override
            public void onSuccess() {
                handler.post(() -> loaded(id, true));
            }
        });
    }

    /**
     * Marks load id as answered; false when it was answered already or replaced by a newer load.
     */
    private boolean answer(int id) {
        if (id != loadId) {
            return false;
        }
        loadId++;
        handler.removeCallbacksAndMessages(null);
        return callback != null;
    }

    private void loaded(int id, boolean success) {
        if (answer(id)) {
            callback.onLoaded(success);
        }
    }

    private void failed(int id, String message) {
        if (answer(id)) {
            callback.onError(message);
        }
    }

    private void finished(int id) {
        if (answer(id)) {
            callback.onFinished();
        }
    }

    public interface Callback {

        void onLoaded(boolean success);

        void onError(String message);

        void onFinished();
    }
}
