/*
 * Declares loading and showing a two-placement ad through one RewardVideoListener. The close
 * callback hands back an AdCacheState, so the caller can decide what to show next from which
 * placement was used and which is still cached.
 */
package ads.mediation;

import ad.config.AdCacheState;

/**
 * Loader that plays one of two placements: a reward video (type 4) and a full-screen ad
 * (type 5). Which one plays depends on the codes given and, with both, on their cached prices.
 */
public interface RewardVideoLoader {

    void loadRewardVideo(RewardVideoListener listener);

    /**
     * quickShow true shows whichever ad is ready first instead of waiting for both.
     */
    void showRewardVideo(RewardVideoListener listener, boolean quickShow);

    interface RewardVideoListener {

        void onAdShow(String adCode);

        void onClick();

        void onSkippedVideo();

        /**
         * The ad was closed; state tells which placement showed and which one is still cached.
         */
        void onAdClose(AdCacheState state);

        void onError(int code, String message);
    }
}
