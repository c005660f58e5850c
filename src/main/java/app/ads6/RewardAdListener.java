/*
 * Callbacks for a reward video ad in play. They cover playback start and end, playback errors with
 * two integer codes, skip, click, reward verification, page dismissal and a general error.
 */
package app.ads6;

public interface RewardAdListener {
    void onAdClicked();

    void onError(int i, String str);

    void onPageDismiss();

    void onRewardVerify();

    void onSkippedVideo();

    void onVideoPlayEnd();

    void onVideoPlayError(int i, int i2);

    void onVideoPlayStart();
}
