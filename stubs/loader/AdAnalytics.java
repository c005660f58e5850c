// Stand-in for the vivo ad SDK (not served here), under the name this app imports: only the members this app calls.
package loader;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import ads.base.AdError;
import request.AdRequest;

/**
 * Entry of the vivo SDK: load starts it with the media id of the request. The result arrives on
 * the main thread: onComplete, or onError with ERROR_NO_MEDIA_ID when the media id is empty.
 */
public final class AdAnalytics {

    public static final int ERROR_NO_MEDIA_ID = 40001;

    private static final AdAnalytics INSTANCE = new AdAnalytics();

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean started;

    private AdAnalytics() {
    }

    public static AdAnalytics getInstance() {
        return INSTANCE;
    }

    public void load(Application application, AdRequest request, LoadCallback callback) {
        main.post(() -> {
            if (request == null || request.getMediaId() == null || request.getMediaId().isEmpty()) {
                callback.onError(new AdError(ERROR_NO_MEDIA_ID, "no media id"));
                return;
            }
            started = true;
            callback.onComplete();
        });
    }

    public boolean isStarted() {
        return started;
    }
}
