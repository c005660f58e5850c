/*
 * Loads one native feed ad through the ad SDK's mediation layer, caches it through a PageCache,
 * and later binds it to the caller's views while reporting clicks and impressions. As the
 * PageCache loader, fetch requests a single ad and hands it back in a Holder, and store keeps that
 * holder with the caller's callback. Both onAdInfo and setNativeCallback go through adCache with
 * this object as the loader. registerViewForInteraction, the click and show listeners and destroy
 * all work on the ad that store last kept, so store must have run before binding.
 */
package app.ads5;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import ad.config.AdRequest;
import ad.config.AdEventTracker;
import ad.config.AdDetail;
import ad.error.RewardErrorCode;
import app.codec.FogDecoder;
import ads.mediation.AdInfoCallback;
import ads.mediation.NativeAdLoader2;
import app.ads.core.DisplayUtils;
import app.ads.core.EcpmHelper;
import app.ads.core.StringUtils2;
import app.database.FeedCounter;
import app.ads6.LoadCallback;
import adsdk.AdManager2;
import ad.loader.AdFrequencyCache;
import ad.loader.EcpmReporter;

/**
 * 信息流广告策略（含缓存）
 */
public class FeedAd extends AdSession implements NativeAdLoader2, AdInfoCallback, PageCache.Loader<Holder<TTFeedAd>, NativeAdLoader2.NativeAdCallback> {

    /**
     * Ad from the most recent store call. It is read by binding, by impression reporting and by
     * destroy.
     */
    private Holder<TTFeedAd> feedAd;
    /**
     * Callback from the most recent store call. Errors and clicks from the bound ad are sent here.
     */
    private NativeAdLoader2.NativeAdCallback listener;
    /**
     * Cache keyed by channel, a fixed 0 and the ad id. It decides when fetch and store are called.
     */
    private final PageCache<Holder<TTFeedAd>, NativeAdLoader2.NativeAdCallback> adCache;

    public FeedAd(AdRequest AdRequest, AdDetail source, Activity activity) {
        super(AdRequest, source, activity, false);
        // Event tracker built with type 0. Its platform, code id and ecpm are filled in later when
        // the ad is shown.
        request = AdEventTracker.create(AdRequest, 0, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string so that the cache key is never built from null.
        adCache = new PageCache<>(channel, 0, adId == null ? "" : adId);
    }

    /**
     * 展示回调接口
     */
    private TTNativeAd.AdInteractionListener createInteractionListener() {
        // Listener given to the SDK at binding time. Creative-button clicks are ignored, plain
        // clicks are reported and forwarded, and shows drive all impression accounting.
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                //信息回传平台
                report(request, FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                // The ecpm info is read from the clicked ad itself. The platform report only
                // happens when the SDK returns that info.
                MediationAdEcpmInfo info = EcpmHelper.getNativeShowEcpm(ad);
                if (null != info) {
                    //回传平台
                    String platform = StringUtils2.buildSdkKey(info.getSdkName(), info.getCustomSdkName());
                    AdManager2.getInstance().reportPlatform(platform, 0);
                }
                // Clicks reach the caller only if store has already saved a callback.
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // 信息流广告点击创意按钮回调
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // These start as null. If no ad is held or it has no ecpm info, the show is still
                // counted and reported with null platform, request id and ecpm.
                String platform = null;
                String reqId = null;
                String ecpm = null;
                if(feedAd != null) {
                    MediationAdEcpmInfo info = EcpmHelper.getFeedShowEcpm(feedAd.getValue());
                    if(info != null) {
                        platform = StringUtils2.buildSdkKey(info.getSdkName(), info.getCustomSdkName());
                        if (!StringUtils2.isBlank(platform)) {
                            // A blank platform leaves the tracker's platform and code id
                            // untouched. The request id and ecpm are still taken from the info.
                            request.platform(platform).codeId(info.getSlotId()).extValue(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                        }
                        reqId = info.getRequestId();
                        ecpm = info.getEcpm();
                        request.ecpm(ecpm);
                    }
                }
                // The session id is derived from the platform and request id and then shared by
                // the counter record and the action report.
                String sessionId = resolveSessionId(platform, reqId);
                //埋点统计
                FeedCounter.getInstance().recordShow(sessionId, 5, ecpm, platform);
                reportAction(request, FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{}), "", sessionId);
                // Show counts are saved per tracker type and platform. fetch later reads them back
                // into the next request.
                AdFrequencyCache.saveCounts(request.getType(), platform, ecpm);
                //上报平台
                EcpmReporter.forHolder(feedAd).reportEcpm(ecpm);
            }
        };
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup adContainer, List<View> creativeViewList, List<View> clickViewList, List<View> notVisibleViewList, TTNativeAd.AdInteractionListener listener, IMediationViewBinder viewBinder) {
        // Binds only when an ad is held. The listener argument is not used, because events go to
        // createInteractionListener instead.
        if(feedAd != null) {
            TTFeedAd ttFeedAd = feedAd.getValue();
            if (ttFeedAd != null) {
                ttFeedAd.registerViewForInteraction(activity, adContainer, creativeViewList, clickViewList, notVisibleViewList, createInteractionListener(), viewBinder);
                return;
            }
        }
        // With no ad held, binding fails through the callback saved by store, which may be null.
        RewardErrorCode error = RewardErrorCode.FEED_UNKNOWN_ERROR;
        fail(error.getErrorCode(), error.getMessage(), this.listener);
    }

    /**
     * 异常回调
     */
    @Override
    public void fail(int errCode, String errMsg, NativeAdCallback nativeAdCallback) {
        // The failure is reported to the tracker with the message before the callback is told. A
        // null callback only skips the callback.
        report(request, FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{}), errMsg);
        if (nativeAdCallback != null) {
            nativeAdCallback.onError(errCode, errMsg);
        }
    }

    @Override
    public void onAdInfo(@NonNull LoadCallback listener2) {
        // Passes this object as the loader, so the cache can use fetch and store on it.
        adCache.request(this, listener2);
    }

    @Override
    public void destroy() {
        //释放广告
        if (feedAd != null) {
            // Only the SDK ad is destroyed. The feedAd reference itself stays set.
            TTNativeAd ad = feedAd.getValue();
            if (ad != null) {
                ad.destroy();
            }
        }
    }

    @Override
    public void store(Holder<TTFeedAd> feedAd, NativeAdCallback feedListener) {
        // The holder and callback are saved first, so a later registerViewForInteraction can use
        // them even if an error is reported below.
        FeedAd.this.feedAd = feedAd;
        TTNativeAd ad = feedAd.getValue();
        this.listener = feedListener;
        // A missing mediation manager is reported as FEED_UNKNOWN_ERROR.
        MediationNativeManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            // Express ads are rejected with FEED_TYPE_ERROR, because only self-rendered ads are
            // bound through registerViewForInteraction.
            if (mediationManager.isExpress()) {
                RewardErrorCode err = RewardErrorCode.FEED_TYPE_ERROR;
                if (null != feedListener) {
                    feedListener.onError(err.getErrorCode(), err.getMessage());
                }
            } else {
                // The best cached ecpm and the cache list are reported before the callback
                // receives the ad through onAdShow.
                EcpmReporter.forHolder(feedAd).reportCache(mediationManager.getBestEcpm(), mediationManager.getCacheList());
                if (feedListener != null) {
                    feedListener.onAdShow(ad);
                }
            }
        } else {
            RewardErrorCode err = RewardErrorCode.FEED_UNKNOWN_ERROR;
            if (null != feedListener) {
                feedListener.onError(err.getErrorCode(), err.getMessage());
            }
        }
    }

    @Override
    public void setNativeCallback(NativeAdCallback feedListener) {
        // Hands the request to the cache with this object as the loader and the given callback.
        adCache.requestWithListener(this, feedListener);
    }

    @Override
    public void fetch(PageCache.ResultCallback<Holder<TTFeedAd>> callback) {
        // The holder is created before the request so that the ecpm extra below and the load
        // result are tied to the same holder.
        Holder<TTFeedAd> feedHolder = new Holder<>();
        // The request asks for one ad. The width is converted with DisplayUtils.toPixels, while
        // the height is passed as configured.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        //设置广告请求参数
        AdSlot.Builder adSlot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setImageAcceptedSize(DisplayUtils.toPixels(getActivity(), this.adSlot.getAdWidth()), this.adSlot.getAdHeight())
                .setAdCount(1);
        // The user id sent with the request is the OAID from AdManager2.
        adSlot.setUserID(AdManager2.getInstance().getOaid());
        // The mediation options set muted autoplay with policy 1, the stored show counts for this
        // tracker type, and the holder's ecpm extra. Bid notification is also enabled.
        MediationAdSlot mainAdSlot = new MediationAdSlot.Builder()
                .setExtraObject(FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                        new VideoOption.Builder().setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1).build())
                .setExtraObject(FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                        AdFrequencyCache.loadShowCounts(request.getType()))
                .setExtraObject(FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                        EcpmReporter.forHolder(feedHolder).toExtra())
                .setBidNotify(true).setMuted(true).build();
        adSlot.setMediationAdSlot(mainAdSlot);
        // A result goes back only if the callback is non-null; otherwise it is dropped.
        mTTAdNative.loadFeedAd(adSlot.build(), new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                RewardErrorCode err = RewardErrorCode.FEED_LOAD_ERROR;
                // The load error message is formatted from FEED_LOAD_ERROR's message plus the SDK
                // code and message, using the default locale.
                String errMsg = String.format(Locale.getDefault(), FogDecoder.decrypt(new byte[]{}, new byte[]{}), err.getMessage(), code, message);
                if(callback != null) {
                    callback.error(err.getErrorCode(), errMsg);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list is reported as FEED_EMPTY_AD rather than as a load error.
                if (list == null || list.isEmpty()) {
                    RewardErrorCode err = RewardErrorCode.FEED_EMPTY_AD;
                    if(callback != null) {
                        callback.error(err.getErrorCode(), err.getMessage());
                    }
                } else {
                    if(callback != null) {
                        // Only the first ad is used, which matches the requested count of 1.
                        TTFeedAd feedAd = list.get(0);
                        feedHolder.setValue(feedAd);
                        callback.onSuccess2(getSource().getAdId(), feedHolder);
                    }
                }
            }
        });
    }
}
