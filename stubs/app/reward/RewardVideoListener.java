// Stand-in for the vivo ad SDK (not served here), under the name this app imports: only the members this app calls.
package app.reward;

import app.adparams.VideoError;

/** Events of one vivo reward video. */
public interface RewardVideoListener {

    void onAdReady();

    void onAdFailed(VideoError error);

    void onAdShow();

    void onAdClick();

    void onRewardVerify();

    void onAdClose();
}
