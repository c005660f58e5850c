/*
 * Holds only the Listener type. The private constructor keeps the outer class from being
 * instantiated.
 */
package app.adsdk;

/**
 * A full-screen ad played before a reward video (see app.util2.AdPopupHelper.showRewardVideo).
 */
public final class RewardAd {

    private RewardAd() {
    }

    /** onSuccess after the ad was shown, onError when it was not. */
    public interface Listener {

        /**
         * code is a plain int whose values are not defined in this type.
         */
        void onError(int code);

        void onSuccess(String adCode, String extra, String point);
    }
}
