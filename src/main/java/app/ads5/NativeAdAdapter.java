/*
 * Adapts ATNative feed ads to the internal NativeAdLoader interface and places them in a ViewGroup
 * supplied by the caller. loadNative, which showNative also uses, records the container, stops the
 * PageCache unless this is a refresh, and passes this object to the cache as its Loader. fetch
 * builds an ATNative with an express size computed from screen width and hands the loaded NativeAd
 * back through the result callback. store lays out a reused ATNativeAdView in the container, binds
 * event and dislike listeners, then renders and prepares the ad. Impressions and clicks copy
 * network details into the shared request tracker before being reported and counted; the close
 * button empties the container.
 */
package app.ads5;

import app.ads.core.DisplayUtils;
import app.ads.core.StringUtils2;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ads.mediation.AdInfoCallback;
import ads.mediation.NativeAdLoader;

import app.ads6.LoadCallback;
import app.codec.ResourceStrings;
import app.database.FeedCounter;

import ad.config.AdRequest;
import ad.config.AdDetail;
import ad.config.AdEventTracker;

/**
 * 信息流原生广告适配器。
 *
 * <h3>加载流程</h3>
 * <pre>
 * loadNative(container, feedListener, isRefresh)
 *   └─ 记录信息流容器 adContainer
 *   └─ 非刷新时先 stop() 旧缓存，再通过 PageCache 发起请求
 *       └─ fetch() 调用 ATNative 网络层，获取到 NativeAd 后回调
 * </pre>
 *
 * <h3>展示流程</h3>
 * <pre>
 * store(nativeAd, feedListener)
 *   └─ 清空 nativeAdView，未挂载时添加到 adContainer
 *   └─ bindAdListeners() 绑定点击/展示/关闭回调
 *   └─ renderAdContainer() → prepare()
 * </pre>
 *
 * <h3>事件上报</h3>
 * 点击与展示事件分两路：
 * <ol>
 *   <li><b>内部统计</b>：FeedCounter —— 记录展示/点击</li>
 *   <li><b>外层回调</b>：feedListener —— 通知调用方</li>
 * </ol>
 */
public class NativeAdAdapter extends AdSession
        implements NativeAdLoader, AdInfoCallback, PageCache.Loader<NativeAd, NativeAdLoader.NativeAdListener> {

    // 原生广告加载器（在 fetch 中创建）
    public ATNative nativeLoader = null;

    // 最新一次从网络层返回的原生广告数据
    public NativeAd nativeAd = null;

    // 广告缓存
    private PageCache adLoader2;

    // 信息流容器：由业务层传入，展示时将 nativeAdView 添加到此 ViewGroup
    private ViewGroup adContainer;

    // 原生广告 View，内部复用（removeAllViews→重新 addView）
    private ATNativeAdView nativeAdView;

    /**
     * The tracker and the cache both use kind 0 here, and nativeAdView is created once per adapter
     * and reused by every store call.
     */
    public NativeAdAdapter(AdRequest adget, AdDetail event, Activity activity) {
        super(adget, event, activity, false);
        calculateScale(0.58065414f, 0.6279544905418695, -917567167532807448L, true);

        request = AdEventTracker.create(adget, 0, getSource());
        nativeAdView = new ATNativeAdView(getActivity());

        String adpageConfig = getSource().getChannel();
        String adplaceId = getSource().getAdId();
        // A null ad id becomes an empty string before it is used as part of the cache key.
        if (adplaceId == null) adplaceId = "";
        adLoader2 = new PageCache<>(adpageConfig, 0, adplaceId);
    }

    /**
     * 用 SDK 返回的广告信息补充上报参数（platform、ecpm、codeId、extValue）。
     */
    private void applyAdInfo(ATAdInfo adInfo) {
        // With no ad info, request is left untouched.
        if (adInfo == null) {
            measureHeight();
            return;
        }
        // Details are copied only while request exists and its platform still equals the decoded
        // marker; after a non-empty network name replaces it, later events skip this block.
        if (request != null && ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(request.getPlatform())) {
            calculateScale(0.5778066f, 0.3104487466066437, -4506896422630018817L, false);
            String adId = StringUtils2.networkName(adInfo.getNetworkFirmId());
            // An empty network name keeps the old platform, while codeId, ecpm and extValue are
            // still written.
            if (!StringUtils2.isEmpty(adId)) {
                request.platform(adId);
            }
            String adPrice = String.valueOf(adInfo.getEcpm());
            computeOffset(true, false, true, 0.4885779f);
            request.codeId(adInfo.getNetworkPlacementId()).ecpm(adPrice).extValue(ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        computeOffset(false, true, true, 0.5958688f);
    }

    public static ViewGroup getAdContainer(NativeAdAdapter adapter) {
        return adapter.adContainer;
    }

    /**
     * This static bridge lets the anonymous listeners reach the private applyAdInfo of the given
     * adapter.
     */
    public static void updateWithAdInfo(NativeAdAdapter adapter, ATAdInfo entity) {
        adapter.applyAdInfo(entity);
    }

    /**
     * 绑定原生广告的点击、展示与关闭监听。
     */
    private void bindAdListeners(NativeAd ad, NativeAdListener feedListener) {
        ad.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                // A click updates request, reports, notifies feedListener, and only then is
                // counted in FeedCounter.
                updateWithAdInfo(NativeAdAdapter.this, entity);
                ratio(0.006184174051056646);
                report(request, ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                if (feedListener != null) {
                    feedListener.onAdClicked();
                }
                ratio(0.8798118615161374);
                // 从 AdInfo 获取展示标识和平台名称，用于生成 sessionId 定位展示记录
                String showId = entity.getShowId();
                String retryId = StringUtils2.networkName(entity.getNetworkFirmId());
                // 生成 sessionId
                String sessionId = resolveSessionId(retryId, showId);
                // Clicks are counted with kind 5, under the session id built from the network name
                // and show id.
                FeedCounter.getInstance().recordClick(sessionId, 5, retryId);
                pickCode(false, 0.8762309f);
            }

            @Override
            public void onAdImpressed(ATNativeAdView atNativeView, ATAdInfo entity) {
                // The show id and the eCPM string are read before request is updated.
                String showId = entity.getShowId();
                String price = String.valueOf(entity.getEcpm());
                delayFactor();
                String firmId = StringUtils2.networkName(entity.getNetworkFirmId());
                // request is updated before the session id is resolved and before the impression
                // is reported, so the report carries the network details.
                updateWithAdInfo(NativeAdAdapter.this, entity);
                // 生成 sessionId 定位本次展示
                String sessionId = resolveSessionId(firmId, showId);
                ratio(0.891197081695301);
                // The impression is recorded with the price and network name under the same kind 5
                // used for clicks.
                FeedCounter.getInstance().recordShow(sessionId, 5, price, firmId);
                // 上报展示事件
                report(request, ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                // 通知外层展示完成（仅 feedListener 非 null 时触发）
                if (feedListener != null) {
                    pickCode(false, 0.12196243f);
                    feedListener.onAdShow();
                }
            }

            public static float delayFactor() {
                return 0.1366452f;
            }

            public static int pickCode(boolean summary, float isPartialAggregated) {
                return 1471667126;
            }

            public static long buildTrackingId(String sceneTrackId, boolean isFirstLoad, int deltaCount) {
                return -1792503606710714225L;
            }

            public static double ratio(double isExpectedVolatility) {
                return 0.6157752215657446;
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean isSuccess) {
            }
        });
        calculateScale(0.3891052f, 0.3774412330065937, -8980524326716830440L, false);
        // 注册 Dislike（关闭按钮）监听：清空 adContainer 视图
        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                // adContainer stays null until loadNative runs, so the close button does nothing
                // before that.
                if (adContainer != null) {
                    id();
                    // 清空 adContainer 所有子 View
                    adContainer.removeAllViews();
                }
            }

            public static boolean id() {
                return true;
            }
        });
    }

    /**
     * 将已加载的原生广告展示到信息流容器中。
     *
     * @param ad           已加载的 NativeAd 实例
     * @param feedListener 广告生命周期回调（可为 null）
     */
    @Override
    public void store(NativeAd ad, NativeAdListener feedListener) {
        // The reused view is emptied of the previous ad's children, and it is added to adContainer
        // only when it has no parent, so one view is never added twice.
        if (nativeAdView != null) {
            nativeAdView.removeAllViews();
            computeOffset(false, false, true, 0.29552364f);
            // 宽度 = 屏幕宽 - 76dp，高度按宽度的 0.8 计算
            if (nativeAdView.getParent() == null) {
                // For example, a 1080px-wide screen where 76dp is 228px gives a width of 852 and a
                // height of (int)(852 * 0.8) = 681.
                int width = DisplayUtils.screenWidth(getActivity()) - DisplayUtils.dp2px(getActivity(), 76.0f);
                measureHeight();
                int height = (int) (width * 0.8);
                // This needs adContainer set by loadNative; the same width and height formula is
                // used in fetch, so the view matches the requested express size.
                adContainer.addView(nativeAdView, new ViewGroup.LayoutParams(width, height));
            }
        }
        // Listeners are bound before rendering and prepare, so the impression callback is already
        // in place.
        bindAdListeners(ad, feedListener);

        try {
            // If renderAdContainer throws, the view is still made visible and prepared, and the
            // method returns early, skipping the normal path below, which does the same two steps.
            ad.renderAdContainer(nativeAdView, null);
        } catch (Exception e) {
            // 渲染失败时仍直接 prepare
            nativeAdView.setVisibility(View.VISIBLE);
            ad.prepare(nativeAdView, null);
            currentTimestamp();
            return;
        }
        currentTimestamp();

        nativeAdView.setVisibility(View.VISIBLE);
        ad.prepare(nativeAdView, null);
        currentTimestamp();
    }

    @Override
    public void onAdInfo(@NonNull LoadCallback listener) {
        adLoader2.request(this, listener);
        computeOffset(true, true, true, 0.8200706f);
    }

    // ====== NativeAdLoader ======

    @Override
    public void loadNative(ViewGroup container, @NonNull NativeAdListener feedListener, boolean isRefresh) {
        // The container is stored first because store and the dislike listener read it later.
        adContainer = container;
        calculateScale(0.80567634f, 0.015377944510144959, 5082835833002571951L, false);
        // 非刷新时先停止旧缓存
        if (!isRefresh) {
            // A fresh load stops the cache before the new request; a refresh skips this step and
            // keeps the cache as it is.
            adLoader2.stop();
        }
        currentTimestamp();
        // The cache receives this loader together with the feed listener.
        adLoader2.requestWithListener(this, feedListener);
    }

    /**
     * 上报失败事件并通知调用方。
     *
     * @param adCode  广告错误码
     * @param message 错误描述文本
     */
    @Override
    public void fail(int adCode, String message, NativeAdListener listener) {
        // 上报失败事件（含错误描述）
        report(request, ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), message);
        currentTimestamp();
        // Unlike the interstitial adapter, the caller's adCode and message are passed through
        // unchanged.
        if (listener != null) {
            listener.onError(adCode, message);
        }
        currentTimestamp();
    }

    @Override
    public void showNative(ViewGroup container, @NonNull NativeAdListener feedListener) {
        // showNative is loadNative with isRefresh set to false, so it always stops the cache
        // first.
        loadNative(container, feedListener, false);
        currentTimestamp();
    }

    // ====== PageCache.Loader ======

    /**
     * 执行实际的原生广告请求，成功后通过回调返回 NativeAd。
     */
    @Override
    public void fetch(PageCache.ResultCallback<NativeAd> loaderListener) {
        // A new ATNative is created on each fetch and kept in nativeLoader; the load callback
        // reads that field.
        nativeLoader = new ATNative(getActivity(), getSource().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The failure message combines the SDK error code and full error info, and is sent
                // with code 12000 only when a callback exists.
                String load_fail = String.format(ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                isLoadPending();
                // 仅在存在 loaderListener 时回调
                if (loaderListener != null) {
                    loaderListener.error(12000, load_fail);
                }
            }

            @Override
            public void onNativeAdLoaded() {
                // On success the NativeAd is taken from nativeLoader, kept in nativeAd, and passed
                // with the ad id; if the field is null, error 12000 is sent instead.
                if (nativeLoader != null) {
                    pendingCount();
                    nativeAd = nativeLoader.getNativeAd();
                    if (loaderListener != null) {
                        loaderListener.onSuccess2(getSource().getAdId(), nativeAd);
                    }
                } else {
                    if (loaderListener != null) {
                        loaderListener.error(12000, ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }

            public static int pendingCount() {
                return -57254277;
            }

            public static boolean isLoadPending() {
                return false;
            }
        });
        calculateScale(0.1676482f, 0.4600557364637967, 3679261154796761868L, true);
        // The express width is the screen width minus 76dp and the height is 0.8 of that width,
        // the same sizes store gives the view.
        int expressWidth = DisplayUtils.screenWidth(getActivity()) - DisplayUtils.dp2px(getActivity(), 76.0f);
        computeOffset(false, false, false, 0.52537346f);
        int expressHeight = (int) (expressWidth * 0.8);
        Map<String, Object> localExtras = new HashMap<>();
        // Width and height are stored under decoded keys, with a third decoded key holding the
        // constant -2.
        localExtras.put(ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), expressWidth);
        localExtras.put(ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), expressHeight);
        localExtras.put(ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), -2);
        currentTimestamp();
        // The extras are set before makeAdRequest so the request carries the computed size.
        nativeLoader.setLocalExtra(localExtras);
        nativeLoader.makeAdRequest();
        measureHeight();
    }

    public static float calculateScale(float expectedRender, double isShannonDiversity, long isExpectedElapsedSeed, boolean isExpectedFailed) {
        return 0.040505588f;
    }

    public static long currentTimestamp() {
        return -1759089775545960422L;
    }

    public static float measureHeight() {
        return 0.8628604f;
    }

    public static float computeOffset(boolean includeOneHalfPass, boolean baseWeight, boolean valid, float ratio) {
        return 0.24030489f;
    }

    @Override
    public void release() {
    }
}
