/*
 * Loads and shows rewarded video ads through the TTAdSdk mediation layer, with adLoader4 in front
 * of the loading. This class is adLoader4's Loader: fetch builds an ad slot, loads a video and
 * hands the cached ad in a Holder to the given ResultCallback, and store shows a held ad to the
 * caller's callback. Two trackers share one adShown flag. request covers the first play and
 * playAgainSlot the play-again round, and the flag decides which one fail reports against. Show
 * counts saved in onAdShow are read back into the next fetch's slot.
 */
package app.ads5;

import app.ads6.LoadCallback;
import ads.mediation.RewardAdContract;
import ad.analytics.AdAnalytics;
import ad.loader.EcpmReporter;
import ad.loader.AdTemplateHelper;
import ad.loader.AdFrequencyCache;
import app.ads.core.AdSelector;
import app.ads.core.EcpmHelper;
import app.ads.core.StringUtils2;
import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

import ad.config.AdRequest;
import ad.config.AdEventTracker;
import ad.config.AdDetail;
import ad.config.AdConfig3;
import ad.config.AppConfig;
import app.database.FeedCounter;
import app.lifecycle3.AppForegroundTracker;

import ad.error.RewardErrorCode;

public class RewardVideoLoader extends AdSession
        implements RewardAdContract.FullScreenAdLoader2,
        RewardAdContract.AdInfoCallback,
        PageCache.Loader<Holder<TTRewardVideoAd>, RewardAdContract.FullScreenAdLoader2.FullScreenAdCallback> {

    /**
     * Cache keyed by channel, ad type 4 and ad id; onAdInfo and showFullScreenAd pass this object
     * to it as the Loader.
     */
    private final PageCache<Holder<TTRewardVideoAd>, FullScreenAdCallback> adLoader4;
    /**
     * Callback for the play-again round only; stays null until setRewardCallback runs, and the
     * listeners skip a null callback.
     */
    private FullScreenAdCallback pendingCallback;
    /**
     * Null unless store created it from the app config; every listener checks for null before
     * dismissing or cancelling it.
     */
    private AdAnalytics.Adapter loadingDialog;
    /**
     * Set by onAdShow of either listener and reset only by a first-play video error; fail reads it
     * to choose a tracker.
     */
    private boolean adShown;
    private final AdEventTracker playAgainSlot;

    public RewardVideoLoader(AdRequest sdk, AdDetail settings, Activity activity) {
        super(sdk, settings, activity, true);

        // 广告槽事件
        this.request = AdEventTracker.create(sdk, 4, getSource());
        // A second tracker with the same type 4 and source, flagged as play-again, so the replay
        // round is reported apart from request.
        this.playAgainSlot = AdEventTracker.create(sdk, 4, getSource()).playAgain(true);

        String adId = getSource().getAdId();
        // A null ad id becomes "" so the cache key is never null.
        this.adLoader4 = new PageCache<>(
                getSource().getChannel(), 4, adId == null ? "" : adId);
    }

    /**
     * 清理激励视频广告资源
     */
    private void destroyAd(TTRewardVideoAd ad) {
        // Tolerates a null ad or a null mediation manager; called after close and after a video
        // error.
        if (ad != null) {
            MediationRewardManager manager = ad.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
    }

    /**
     * 取消广告加载器
     */
    private void dismissLoading() {
        // Cancels the inherited adLoader when present; used by store, fail and the load error
        // path.
        if (adLoader != null) {
            adLoader.cancel();
        }
    }

    /**
     * 创建激励视频广告事件监听
     *
     * @param event                激励视频广告事件
     * @param holder               激励视频广告容器
     * @param fullScreenAdCallback 事件回调
     * @return TTRewardVideoAd.RewardAdInteractionListener
     */
    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(
            final AdEventTracker event,
            final Holder<TTRewardVideoAd> holder,
            final FullScreenAdCallback fullScreenAdCallback) {

        // 获取广告对象
        final TTRewardVideoAd ad = holder.getValue();
        // The ad is read from the holder once, here, so the listener keeps that ad even if the
        // holder is refilled later.
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            // 激励视频广告曝光回调
            @Override
            public void onAdShow() {
                // Marked before any reporting, so a later fail picks playAgainSlot even if a step
                // below throws.
                adShown = true;
                // 获取ECPM信息
                MediationAdEcpmInfo bestEcpm = EcpmHelper.getRewardShowEcpm(ad);
                String ecpm = null;
                String platform = null;
                String requestId = null;
                if (bestEcpm != null) {
                    // 获取平台分发渠道
                    platform = StringUtils2.resolveSdkName(bestEcpm.getSdkName(), bestEcpm.getCustomSdkName());
                    // The tracker gets platform and code id only when a non-blank SDK name
                    // resolves; the eCPM is set either way once info exists.
                    if (!StringUtils2.isBlank(platform)) {
                        event.platform(platform)
                                .codeId(bestEcpm.getSlotId())
                                .extValue(Codec.FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = bestEcpm.getRequestId();
                    // 获取eCPM
                    ecpm = bestEcpm.getEcpm();
                    event.ecpm(ecpm);
                }

                // 收集广告信息
                Map<String, Object> adInfo = AdTemplateHelper.getAdInfo(AppForegroundTracker.getInstance().getTopActivity(), event.getPlatform());
                event.collectInfo(adInfo);
                EcpmReporter.forHolder(holder).reportEcpm(ecpm);

                // 获取本次会话显示唯一标识id
                String sessionId = resolveSessionId(platform, requestId);
                FeedCounter.getInstance().recordShow(sessionId, 0, ecpm, platform);

                // 激励视频广告曝光上报
                reportAction(event,
                        Codec.FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                        Codec.FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                        "",
                        sessionId);

                // These per-type counts are what fetch later reads with loadShowCounts into the
                // next slot.
                AdFrequencyCache.saveCounts(event.getType(), platform, ecpm);
                AdSelector.bumpShowCount(4);
                if (fullScreenAdCallback != null) {
                    // 广告曝光
                    fullScreenAdCallback.onAdShow(ecpm);
                }
                // Only prepares the dialog to go; the full dismiss comes on close or skip, and an
                // error cancels it.
                if (loadingDialog != null) {
                    loadingDialog.prepareDismiss();
                }
            }

            // 激励视频广告被点击回调
            @Override
            public void onAdVideoBarClick() {
                // The click is reported before eCPM info is read, so it is sent even when that
                // info is missing.
                report(event,
                        Codec.FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                        Codec.FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                        "");
                MediationAdEcpmInfo bestEcpm = EcpmHelper.getRewardShowEcpm(ad);
                String platform = null;
                String requestId = null;
                if (bestEcpm != null) {
                    requestId = bestEcpm.getRequestId();
                    // 获取平台分发渠道
                    platform = StringUtils2.resolveSdkName(bestEcpm.getSdkName(), bestEcpm.getCustomSdkName());
                }
                // 获取本次会话显示唯一标识id
                String sessionId = resolveSessionId(platform, requestId);
                FeedCounter.getInstance().recordClick(sessionId, 0, platform);
                // platform may be null here when no eCPM info exists.
                adsdk.AdManager2.getInstance().reportPlatform(platform, 4);
                if (fullScreenAdCallback != null) {
                    fullScreenAdCallback.onAdVideoBarClick();
                }
            }

            // 激励视频广告关闭回调
            @Override
            public void onAdClose() {
                // 激励视频广告关闭上报
                report(event,
                        Codec.FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                        Codec.FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                        "");
                // 获取ECPM信息
                MediationAdEcpmInfo bestEcpm = EcpmHelper.getRewardShowEcpm(ad);
                // Stays "" when no eCPM info exists, so the callback never receives null from this
                // path.
                String slotId = "";
                if (bestEcpm != null) {
                    // 获取请求码位
                    slotId = bestEcpm.getSlotId();
                }
                if (fullScreenAdCallback != null) {
                    // On close the caller gets the shown ad's slot id through onAdLoaded, before
                    // the dialog is dismissed and the ad destroyed.
                    fullScreenAdCallback.onAdLoaded(slotId);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // 清理广告资源
                destroyAd(ad);
            }

            // 视频播放完毕回调
            @Override
            public void onVideoComplete() {
                // 激励视频播放结束上报
                report(event,
                        Codec.FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                        Codec.FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                        "");
            }

            // 视频播放失败回调
            @Override
            public void onVideoError() {
                // Only the first-play tracker clears adShown; a play-again error leaves it true,
                // so fail reports it under playAgainSlot.
                if (request == event) {
                    // 失败重置广告显示状态
                    adShown = false;
                }
                // 激励视频播放异常上报
                RewardErrorCode errorEnum = RewardErrorCode.REWARD_VIDEO_SHOW_ERROR;
                // fail reports the error, cancels loading and calls the callback's onError; the ad
                // is destroyed afterwards.
                fail(
                        errorEnum.getErrorCode(),
                        errorEnum.getMessage(),
                        fullScreenAdCallback);
                // Cancelled rather than dismissed, keeping the error path apart from close and
                // skip.
                if (loadingDialog != null) {
                    loadingDialog.cancel();
                }
                // 清理广告资源
                destroyAd(ad);
            }

            // 激励视频奖励回调
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // The reward is passed on only from this callback and only when valid;
                // onRewardVerify below does nothing.
                if (isRewardValid && fullScreenAdCallback != null) {
                    fullScreenAdCallback.onRewardVerify();
                }
            }

            // 激励视频广告跳过回调
            @Override
            public void onSkippedVideo() {
                // 激励视频跳过上报
                report(event,
                        Codec.FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                        Codec.FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                        "");
                // A skip notifies the callback and dismisses the dialog but does not destroy the
                // ad; that happens on close.
                if (fullScreenAdCallback != null) {
                    fullScreenAdCallback.onSkippedVideo();
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            // 激励视频验证回调
            @Override
            public void onRewardVerify(boolean isRewardValid, int rewardType, String rewardName, int errorCode, String errorMsg) {
            }
        };
    }

    @Override
    public void setFullScreenCallback(@NonNull FullScreenAdCallback fullScreenCallback) {
        // Same as showFullScreenAd with keepCache true, so the cache is never stopped on this
        // path.
        showFullScreenAd(fullScreenCallback, true);
    }

    @Override
    public void setRewardCallback(FullScreenAdCallback pendingCallback) {
        // Must be set before store runs, because store wires the play-again listener with the
        // value held at that moment.
        this.pendingCallback = pendingCallback;
    }

    @Override
    public void onAdInfo(@NonNull LoadCallback callback) {
        // Requests through the cache with a LoadCallback rather than a show callback.
        adLoader4.request(this, callback);
    }

    @Override
    public void showFullScreenAd(@NonNull FullScreenAdCallback fullScreenCallback, boolean keepCache) {
        // scheduleDismiss runs before the cache is touched, whether or not the cache is kept.
        scheduleDismiss();

        // With keepCache false the cache is stopped first, then the request goes to it again.
        if (!keepCache) {
            adLoader4.stop();
        }
        // The show callback travels with the request and comes back as store's second argument.
        adLoader4.requestWithListener(this, fullScreenCallback);
    }

    /**
     * 加载激励视频广告
     *
     */
    @Override
    public void fetch(final PageCache.ResultCallback<Holder<TTRewardVideoAd>> resultCallback) {
        // 存放广告数据
        final Holder<TTRewardVideoAd> holder = new Holder<>();
        // A new native loader is made from the current activity on each fetch. The slot is muted
        // at volume 0 without SurfaceView, asks for bid notices and carries the saved show counts
        // and this holder's eCPM extra.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // 初始化广告槽配置
        MediationAdSlot.Builder slotBuilder = (new MediationAdSlot.Builder())
                .setExtraObject(Codec.FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                        AdFrequencyCache.loadShowCounts(request.getType()))
                .setExtraObject(Codec.FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                        EcpmReporter.forHolder(holder).toExtra())
                .setBidNotify(true)
                .setMuted(true)
                .setVolume(0)
                .setUseSurfaceView(false);

        // Reward amount and name are set only for amounts above zero; 0 or below keeps the SDK
        // defaults. Orientation 0 is sent as 1 and any other value as 2.
        if (adSlot.getRewardAmount() > 0) {
            slotBuilder
                    .setRewardAmount(adSlot.getRewardAmount())
                    .setRewardName(adSlot.getRewardName());
        }

        // 初始化广告槽配置
        AdSlot localAdSlot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setOrientation(adSlot.getOrientation() == 0 ? 1 : 2)
                .setUserID(adsdk.AdManager2.getInstance().getOaid())
                .setMediationAdSlot(slotBuilder.build())
                .build();
        // 加载激励视频广告
        ttAdNative.loadRewardVideoAd(localAdSlot, new TTAdNative.RewardVideoAdListener() {
            // 广告资源加载成功
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
            }

            @Override
            public void onError(int code, String message) {
                // Loading is cancelled even when resultCallback is null.
                dismissLoading();
                if (resultCallback != null) {
                    RewardErrorCode errorEnum = RewardErrorCode.REWARD_VIDEO_LOAD_ERROR;
                    // The message is formatted with the default locale from the error's message,
                    // the SDK code and the SDK message, in that order.
                    String errorMsg = String.format(Locale.getDefault(), Codec.FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                            errorEnum.getMessage(), code, message);
                    resultCallback.error(errorEnum.getErrorCode(), errorMsg);
                }
            }

            // 广告资源缓存成功
            @Override
            public void onRewardVideoCached() {
            }

            // 广告资源缓存成功
            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                // Success is signalled only here, once the video is cached; with a null
                // resultCallback the holder stays empty.
                if (resultCallback != null) {
                    holder.setValue(rewardVideoAd);
                    resultCallback.onSuccess2(getSource().getAdId(), holder);
                }
            }
        });
    }

    @Override
    public void store(Holder<TTRewardVideoAd> holder, FullScreenAdCallback fullScreenAdCallback) {
        // Loading is cancelled before the config check, so it never overlaps the tips dialog.
        dismissLoading();
        AdConfig3.AdConfigModel model = adsdk.AdManager2.getInstance().getConfigModel();
        if (model != null) {
            AppConfig template = model.getTemplate();
            if (template != null) {
                // The tips dialog is created only when config, template and matching setting all
                // exist; otherwise loadingDialog keeps its old value.
                if (Codec.FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                    loadingDialog = AdAnalytics.getInstance().createAdapter(getActivity());
                }
            }
        }
        // A holder without an ad is reported as an unknown error rather than not ready.
        TTRewardVideoAd ad = holder.getValue();
        if (ad != null) {
            // 激励视频广告展示接口
            MediationBaseManager reward = ad.getMediationManager();
            // The cache report uses the manager's best eCPM and cache list and is sent before
            // listeners are set and the video is shown.
            if (reward != null && reward.isReady()) {
                EcpmReporter.forHolder(holder).reportCache(reward.getBestEcpm(), reward.getCacheList());
                // The first play goes to request and the caller's callback, the replay to
                // playAgainSlot and pendingCallback, so each round reports on its own tracker.
                ad.setRewardAdInteractionListener(createInteractionListener(request, holder, fullScreenAdCallback));
                ad.setRewardPlayAgainInteractionListener(createInteractionListener(playAgainSlot, holder, pendingCallback));
                // Shows on this session's activity; events arrive through the listeners set just
                // above.
                ad.showRewardVideoAd(getActivity());
            } else {
                // 广告未就绪
                RewardErrorCode errorEnum = RewardErrorCode.REWARD_VIDEO_NOT_READY;
                // Not ready means a mediation manager that is null or not ready; nothing is shown.
                fail(errorEnum.getErrorCode(), errorEnum.getMessage(), fullScreenAdCallback);
            }
        } else {
            // 广告对象为空
            RewardErrorCode errorEnum = RewardErrorCode.REWARD_VIDEO_UNKNOWN_ERROR;
            fail(errorEnum.getErrorCode(), errorEnum.getMessage(), fullScreenAdCallback);
        }
    }

    /**
     * The tracker follows adShown: before any show the error goes to request, and after one it
     * goes to playAgainSlot.
     */
    @Override
    public void fail(int code, String message, FullScreenAdCallback fullScreenAdCallback) {
        // 激励视频广告播放失败事件上报
        report(adShown ? playAgainSlot : request,
                Codec.FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                Codec.FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                message);

        // Loading is cancelled on every failure, whichever path called fail.
        dismissLoading();
        // The callback may be null, for example pendingCallback when none was set; then only the
        // report is sent.
        if (fullScreenAdCallback != null) {
            fullScreenAdCallback.onError(code, message);
        }
    }
}
