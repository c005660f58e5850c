/*
 * Shows one full-screen ad chosen from two ad codes: the first code goes through a full-screen
 * loader as show type 4, and the second goes through a reward loader as show type 5. When only one
 * code is set, that code's loader is used directly. When both are set, loadBothAds reads or fills
 * the cache for each side and stores an EcpmResult per side; chooseAndShow then waits until both
 * results exist and picks the higher eCPM, breaking ties at random. If both sides fail, a platform
 * full-screen ad from AdSelector is tried as a fallback, and every decision is reported to
 * SensorsTracker.
 */
package app.ads5;

import ad.loader.AdLoaderFactory;
import app.ads.core.AdSelector;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ads.mediation.AdCacheManager;
import ads.mediation.AdCacheManager.AdCacheListener;
import ads.mediation.AdManager2;
import ads.mediation.FullScreenAdLoader2;
import ads.mediation.FullScreenAdLoader2.FullScreenAdCallback;
import ads.mediation.RewardAdLoader;
import ads.mediation.RewardAdLoader.RewardAdCallback;
import ads.mediation.RewardVideoLoader;

import analytics.sensors.AppInfo;
import analytics.sensors.SensorsTracker;


import ad.config.AdCacheState;
import ad.config.AdRequest;
import ad.config.AdItem;
import ad.config.EcpmResult;

import ad.analytics.AdAnalytics;

/**
 * 竞价下载方式
 * 该下载方式会同时发起两条广告的缓存，缓存完成后根据竞价结构选择一条进行展示
 *
 */
public class DualAdLoader implements RewardVideoLoader {

    private final Activity activity;

    /**
     * Code served by loadInterstitialAd as show type 4 and looked up in cache slot 4.
     */
    private final String adCode;

    /**
     * Code served by loadRewardAd as show type 5 and looked up in cache slot 5.
     */
    private final String secondAdCode;

    /**
     * Bound to the main looper, so the ten-second progress timeout runs on the UI thread.
     */
    private final Handler handler;

    /**
     * Bid result for the first code; it stays null until its cache lookup or load finishes, and
     * chooseAndShow acts only when this and secondResult are both set.
     */
    private EcpmResult firstResult;

    private EcpmResult secondResult;

    /**
     * Progress indicator shown while both bids load; it is stopped either when a decision is made
     * or by the timeout.
     */
    private final AdAnalytics.ProgressTracker progress;

    /**
     * Collects error text from failed loads for the lifetime of this instance; nothing here clears
     * it, so each reported message also carries all earlier entries.
     */
    private final StringBuilder errorLog;

    /**
     * Only stores its inputs and creates the progress tracker; no ad is requested until a load or
     * show call.
     */
    public DualAdLoader(Activity activity, String adCode, String secondAdCode) {
        handler = new Handler(Looper.getMainLooper());
        errorLog = new StringBuilder();
        this.activity = activity;
        this.adCode = adCode;
        this.secondAdCode = secondAdCode;
        progress = AdAnalytics.getInstance().createProgress(activity);
    }

    /**
     * Same routing as showRewardVideo, with quickShow fixed to false.
     */
    @Override
    public void loadRewardVideo(final RewardVideoListener listener) {
        showRewardVideo(listener, false);
    }

    @Override
    public void showRewardVideo(final RewardVideoListener listener, final boolean quickShow) {
        // With neither code set, the listener gets error -1 at once and no loader is created.
        if (TextUtils.isEmpty(adCode) && TextUtils.isEmpty(secondAdCode)) {
            listener.onError(-1, ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}));
            return;
        }
        // An empty first code leaves only the second code, served as a reward ad; an empty second
        // code leaves only the first, served as a full-screen ad; two codes start the bid.
        if (TextUtils.isEmpty(adCode)) {
            loadRewardAd(false, listener, quickShow);
        } else if (TextUtils.isEmpty(secondAdCode)) {
            loadInterstitialAd(false, listener, quickShow);
        } else {
            loadBothAds(listener, quickShow);
        }
    }

    /**
     * Builds a 1080x1920 request for adCode with the current user id. fromMainAdCache is true only
     * when this side won a bid against a successful second side; the resulting state then also
     * names secondAdCode as a type 5 cache.
     */
    private void loadInterstitialAd(final boolean fromMainAdCache, final RewardVideoListener listener, final boolean quickShow) {
        AdRequest adRequest = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AppInfo.getUserId()).build();
        AdManager2 adManager = AdManager2.getInstance();
        FullScreenAdLoader2 fullScreenAdLoader = adManager.getFullScreenAdLoader(adRequest, activity);
        // A null loader from AdManager2 ends the attempt with error -1, and nothing else is tried.
        if (fullScreenAdLoader == null) {
            listener.onError(-1, ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}));
            return;
        }
        fullScreenAdLoader.showFullScreenAd(new FullScreenAdCallback() {
            @Override
            public void onAdLoaded(String realShowAdCodeId) {
                // The load result is packed into an AdCacheState and handed to the listener
                // through onAdClose.
                AdCacheState state = new AdCacheState();
                state.setRealShowAdCodeId(realShowAdCodeId);
                state.setShowAdType(4);
                if (fromMainAdCache) {
                    state.setCacheAdCode(secondAdCode);
                    state.setCacheAdType(5);
                }
                listener.onAdClose(state);
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }

            @Override
            public void onAdShow(String adType) {
                listener.onAdShow(adType);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            // Download, install, onAdFailed and reward-verify events are swallowed here; only
            // onError reaches the listener as a failure.
            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdFailed(int code, String msg) {

            }

            @Override
            public void onRewardVerify() {

            }
        }, quickShow);
    }

    /**
     * Mirror of loadInterstitialAd for secondAdCode as show type 5; after a won bid, the state
     * names adCode as the type 4 cache.
     */
    private void loadRewardAd(final boolean fromMainAdCache, final RewardVideoListener listener, final boolean quickShow) {
        AdRequest adRequest = new AdRequest.Builder().adCode(secondAdCode).adViewAcceptedSize(1080, 1920).userId(AppInfo.getUserId()).build();
        AdManager2 adManager = AdManager2.getInstance();
        RewardAdLoader rewardAdLoader = adManager.getRewardAdLoader(adRequest, activity);
        // A null reward loader ends the attempt with error -1.
        if (rewardAdLoader == null) {
            listener.onError(-1, ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}));
            return;
        }
        rewardAdLoader.showRewardAd(new RewardAdCallback() {
            @Override
            public void onAdLoaded(String realShowAdCodeId) {
                AdCacheState state = new AdCacheState();
                state.setRealShowAdCodeId(realShowAdCodeId);
                state.setShowAdType(5);
                if (fromMainAdCache) {
                    state.setCacheAdCode(adCode);
                    state.setCacheAdType(4);
                }
                listener.onAdClose(state);
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }

            @Override
            public void onAdShow(String adType) {
                listener.onAdShow(adType);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }
        }, quickShow);
    }

    /**
     * Starts both bids at once, so neither side waits for the other; each side fills its result
     * slot and then calls chooseAndShow.
     */
    private void loadBothAds(final RewardVideoListener listener, final boolean quickShow) {
        progress.start();
        // Stops the progress after 10000 ms even if a side never answers. The runnable is not
        // cancelled, so the stop can also run after chooseAndShow has already stopped it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
            }
        }, 10000L);
        AdManager2 adManager2 = AdManager2.getInstance();
        final AdCacheManager cacheManager = adManager2.getCacheManager(activity);
        // A usable cached result for slot 4 is taken as is, with no network load.
        EcpmResult ecmpResult = cacheManager.getCachedResult(4, adCode);
        if (ecmpResult.isSuccess()) {
            firstResult = ecmpResult;
            chooseAndShow(listener, quickShow);
        } else {
            // On a cache miss, showAd is asked to load adCode; on success, slot 4 is read again to
            // get the fresh eCPM.
            cacheManager.showAd(adCode, new AdCacheListener() {
                @Override
                public void onSuccess() {
                    setFirstResult(cacheManager.getCachedResult(4, adCode));
                    chooseAndShow(listener, quickShow);
                }

                @Override
                public void onError(int code, String msg) {
                    errorLog.append(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{})).append(adCode).append(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{})).append(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{})).append(code).append(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{})).append(msg).append("\n");
                    // A failure is still stored as a non-null result with success false, so
                    // chooseAndShow can decide instead of waiting forever.
                    setFirstResult(new EcpmResult(false, null));
                    chooseAndShow(listener, quickShow);
                }
            });
        }

        // This local variable hides the field of the same name, which is why the field is set
        // through setSecondResult.
        EcpmResult secondResult = cacheManager.getCachedResult(5, secondAdCode);
        if (secondResult.isSuccess()) {
            setSecondResult(secondResult);
            chooseAndShow(listener, quickShow);
        } else {
            // On a miss for the second code, reloadAd is used; on success, slot 5 is read again.
            cacheManager.reloadAd(secondAdCode, new AdCacheListener() {
                @Override
                public void onSuccess() {
                    setSecondResult(cacheManager.getCachedResult(5, secondAdCode));
                    chooseAndShow(listener, quickShow);
                }

                @Override
                public void onError(int code, String msg) {
                    errorLog.append(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{})).append(secondAdCode).append(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{})).append(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{})).append(code).append(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{})).append(msg).append("\n");
                    // As on the first side, a failure becomes a non-null failed result so that the
                    // decision can still run.
                    setSecondResult(new EcpmResult(false, null));
                    chooseAndShow(listener, quickShow);
                }
            });
        }

    }

    /**
     * Runs the bid and tracks its outcome. The first side to report returns early at the null
     * check; the second side, in either order, makes the single choice.
     */
    private void chooseAndShow(RewardVideoListener listener, final boolean quickShow) {
        if (firstResult == null || secondResult == null) {
            return;
        }
        dismissProgress();
        // In every branch, the four values put here are, in order, the success flag of each side
        // and then each side's eCPM, with 0 for a failed side.
        final JSONObject params = new JSONObject();
        // With both sides failed, neither code is shown and the platform fallback is tried
        // instead.
        if (!firstResult.isSuccess() && !secondResult.isSuccess()) {
            try {
                params.put(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}), false);
                params.put(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}), false);
                params.put(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}), 0);
                params.put(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadVideoAd(listener);
            SensorsTracker.trackEvent2(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}), params);
            return;
        }
        // Only the second side succeeded, so it is shown without a bid and without cache info.
        if (!firstResult.isSuccess()) {
            try {
                params.put(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}), false);
                params.put(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}), true);
                params.put(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}), 0);
                params.put(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}), secondResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadRewardAd(false, listener, quickShow);
            SensorsTracker.trackEvent2(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}), params);
            return;
        }
        // Only the first side succeeded, so it is shown without a bid and without cache info.
        if (!secondResult.isSuccess()) {
            try {
                params.put(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}), true);
                params.put(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}), false);
                params.put(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}), firstResult.getEcpm());
                params.put(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadInterstitialAd(false, listener, quickShow);
            SensorsTracker.trackEvent2(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}), params);
            return;
        }
        double ecpm1 = firstResult.getEcpm();
        double ecpm2 = secondResult.getEcpm();
        try {
            params.put(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}), true);
            params.put(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}), true);
            params.put(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}), ecpm1);
            params.put(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}), ecpm2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //都成功 比较ecpm 再随机
        int result = Double.compare(ecpm1, ecpm2);

        // Example: ecpm1 12.5 and ecpm2 8.0 give a compare result of 1, so the full-screen ad is
        // shown with fromMainAdCache true and the state records secondAdCode as cached type 5.
        if (result == 1) {
            loadInterstitialAd(true, listener, quickShow);
        } else if (result == -1) {
            loadRewardAd(true, listener, quickShow);
        } else {
            // Equal eCPMs, for example 10.0 and 10.0, are settled by a coin flip, so each side
            // wins about half of the time.
            boolean rand = new Random().nextBoolean();
            if (rand) {
                loadInterstitialAd(true, listener, quickShow);
            } else {
                loadRewardAd(true, listener, quickShow);
            }
        }
        // The tracking event is sent after the show call has been issued, whichever branch was
        // taken.
        SensorsTracker.trackEvent2(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}), params);
    }

    /**
     * Fallback when both bids failed: builds a request for adCode and asks AdSelector for a
     * platform ad of type 4.
     */
    private void loadVideoAd(final RewardVideoListener listener) {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AppInfo.getUserId());
        AdRequest adRequest = builder.build();
        AdItem platformAd = AdSelector.getPlatformAd(4);
        // Any failure on this path reports -1 with the whole errorLog, so the caller sees why both
        // bids and the fallback failed.
        if (platformAd == null) {
            errorLog.append(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        platformAd.setSource(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}));
        // 创建全屏广告加载器
        FullScreenAdLoader2 platformFullscreenAd2 = AdLoaderFactory.createFullscreenAd(platformAd, adRequest, null, activity);

        if (platformFullscreenAd2 == null) {
            errorLog.append(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }

        // 设置广告回调
        FullScreenAdCallback fullScreenAdCallback = new FullScreenAdCallback() {
            @Override
            public void onAdLoaded(String realShowAdCodeId) {
                AdCacheState state = new AdCacheState();
                state.setRealShowAdCodeId(realShowAdCodeId);
                state.setShowAdType(4);
                listener.onAdClose(state);
            }

            @Override
            public void onAdShow(String adType) {
                listener.onAdShow(adType);
            }

            @Override
            public void onError(int code, String msg) {
                // Appends this failure's code and message to the log, then reports -1 with the
                // whole log instead of the raw code.
                errorLog.append(ErrorText.ErrorTextBuilder.buildText(new byte[]{}, new byte[]{}))
                        .append(code).append(ErrorText.ErrorTextBuilder.buildText(new byte[]{},
                        new byte[]{})).append(msg);
                listener.onError(-1, errorLog.toString());
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdFailed(int code, String msg) {

            }

            @Override
            public void onRewardVerify() {

            }
        };
        // The callback is attached as the last step, after both null checks have passed.
        platformFullscreenAd2.setFullScreenCallback(fullScreenAdCallback);
    }

    /**
     * Called from the first side's cache callbacks; the early-return check in chooseAndShow
     * depends on this value being non-null.
     */
    private void setFirstResult(EcpmResult cachedResult) {
        this.firstResult = cachedResult;
    }

    /**
     * Assigns the field that the local variable in loadBothAds hides.
     */
    private void setSecondResult(EcpmResult cachedResult) {
        this.secondResult = cachedResult;
    }

    /**
     * Stopping here is shared by the timeout and by the decision, so it can run more than once per
     * bid.
     */
    private void dismissProgress() {
        progress.stop();
    }
}
