package vch.qqf.common.ad.listen;

/**
 * Callbacks of the ad requests made with an {@link vch.qqf.common.ad.AdConfig}.
 */
public interface IAdCallback {

    /** Result of a reward, full-screen or mixed video. */
    interface IVideoCallback {
        /**
         * Called once when the video is done.
         *
         * @param success whether the video was shown through (reward earned)
         * @param message the ad code actually shown on success, else an error text or null
         */
        void onResponse(boolean success, String message);

        /** The video started showing; adCode is the code that is shown. */
        void onVideoShow(String adCode);

        /** The user skipped the video. */
        void onVideoSkip();

        /** The user clicked the video's download/action bar. */
        void onAdVideoBarClick();
    }

    /** Result of a full-screen interstitial ad. */
    interface IInteractionAdCallback {
        /** Called once when the ad is done or failed; message may be null. */
        void onResponse(boolean success, String message);
    }
}
