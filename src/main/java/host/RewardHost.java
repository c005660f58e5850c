/*
 * Implemented by the screen that hosts the bridge; the bridge gets the host's activity and reports
 * the end of a reward through it.
 */
package host;

import android.app.Activity;

/**
 * The web screen app.jsbridge.JsBridge works for: its activity, and where a finished reward video
 * is reported.
 */
public interface RewardHost {

    /** The reward video was watched to its reward (or could not be shown); tells the page. */
    void finishReward();

    /**
     * The activity the bridge works in.
     */
    Activity getHostActivity();
}
