// Stand-in for the vivo ad SDK (not served here), under the name this app imports: only the members this app calls.
package app.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.adparams.RewardParams;
import app.adparams.VideoError;

/**
 * One vivo reward video. loadAd reports onAdReady (or onAdFailed with ERROR_INVALID_REQUEST when
 * the request has no placement id); showAd plays it once: shown, reward verified, closed.
 */
public class RewardVideo {

    public static final int ERROR_INVALID_REQUEST = 40101;
    public static final int ERROR_NOT_READY = 40102;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final RewardParams params;
    private final RewardVideoListener listener;
    private boolean ready;

    public RewardVideo(Activity activity, RewardParams params, RewardVideoListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            if (params == null || params.getPositionId() == null || params.getPositionId().isEmpty()) {
                listener.onAdFailed(new VideoError(ERROR_INVALID_REQUEST, "no position id"));
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    public void showAd(Activity activity) {
        main.post(() -> {
            if (!ready) {
                listener.onAdFailed(new VideoError(ERROR_NOT_READY, "ad not ready"));
                return;
            }
            ready = false;
            listener.onAdShow();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }

    /** The price of the ad; the stand-in is given none, so 0. */
    public int getPrice() {
        return 0;
    }
}
