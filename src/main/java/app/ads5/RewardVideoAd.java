/*
 * Loads and shows a reward video for the configured ad id and maps its events onto the caller's
 * full-screen callback. showFullScreenAd builds the parameters, creates the video with a listener
 * and starts loading. When the video is ready it is shown at once, and the inherited loader task
 * is cancelled first. Failures also cancel that task before the error is passed on.
 */
package app.ads5;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.config.AdRequest;
import ad.config.AdEventTracker;
import ad.config.AdDetail;
import app.adparams.RewardParams;
import app.adparams.VideoError;
import app.codec.FogDecoder;
import ads.mediation.FullScreenAdLoader2;
import app.reward.RewardVideo;
import app.reward.RewardVideoListener;
import ad.analytics.AdAnalytics;

/**
 * 激励视频广告策略
 */
public class RewardVideoAd extends AdSession implements FullScreenAdLoader2 {

    /**
     * The video from the latest showFullScreenAd call. Each call replaces it.
     */
    private RewardVideo rewardAd;

    public RewardVideoAd(AdRequest AdRequest, AdDetail source, Activity activity) {
        super(AdRequest, source, activity, true);
        // Event tracker built with type 4.
        request = AdEventTracker.create(AdRequest, 4, getSource());
    }

    public static void releaseQuietly(RewardVideoAd rewardVideoAd) {
        rewardVideoAd.releaseAd();
    }

    private void releaseAd() {
        // adLoader is inherited from AdSession. A null adLoader means there is nothing to cancel.
        AdAnalytics.Adapter task = adLoader;
        if (task != null) {
            task.cancel();
        }
    }

    @Override
    public void setFullScreenCallback(@NonNull FullScreenAdCallback videoListener) {
        // Shows directly with isShowDialog false, which showFullScreenAd does not read.
        showFullScreenAd(videoListener, false);
    }

    @Override
    public void showFullScreenAd(@NonNull FullScreenAdCallback rewardListener, boolean isShowDialog) {
        // scheduleDismiss runs before the new video is built.
        scheduleDismiss();
        String adId = getSource().getAdId();
        RewardParams.Builder builder = new RewardParams.Builder(adId);
        BackUrlInfo backUrlInfo = new BackUrlInfo(FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        builder.setBackUrlInfo(backUrlInfo);
        RewardParams params = builder.build();
        rewardAd = new RewardVideo(getActivity(), params, new RewardVideoListener() {

            @Override
            public void onAdClose() {
                // Closing is reported to the caller as onAdLoaded with the ad id.
                rewardListener.onAdLoaded(getSource().getAdId());
            }

            @Override
            public void onRewardVerify() {
                rewardListener.onRewardVerify();
            }

            @Override
            public void onAdClick() {
                rewardListener.onAdVideoBarClick();
            }

            @Override
            public void onAdReady() {
                // Showing starts as soon as the load completes, with no separate call from the
                // caller needed.
                showAd();
            }

            @Override
            public void onAdFailed(VideoError videoError) {
                releaseQuietly(RewardVideoAd.this);
                rewardListener.onError(videoError.getCode(), videoError.getMessage());
            }

            @Override
            public void onAdShow() {
                // The price is turned into text by string concatenation, for example 150 becomes
                // "150".
                rewardListener.onAdShow(rewardAd.getPrice() + "");
            }
        });
        rewardAd.loadAd();
    }

    @Override
    public void setRewardCallback(FullScreenAdLoader2.FullScreenAdCallback rewardAdInteractionListener) {

    }

    public void showAd() {
        if (null != rewardAd) {
            // The loader task is cancelled before showing. showAd does nothing if no video has
            // been created yet.
            releaseAd();
            rewardAd.showAd(getActivity());
        }
    }
}
