/*
 * Adapts an ATInterstitial ad to the internal splash-style loader interfaces. loadSplash and
 * onAdInfo pass this object, as a PageCache.Loader, to a PageCache. Through that interface, fetch
 * creates and loads the ATInterstitial and reports readiness or failure through a
 * PageCache.ResultCallback, and store shows a loaded instance. Before showing, store attaches a
 * second listener built by createListener, which turns SDK show, click, close and video-error
 * events into InterstitialAdListener calls. Show and click events first copy network details from
 * the ATAdInfo into the shared request tracker, then report the event and count it in FeedCounter
 * under a session id built from the network name and show id.
 */
package app.ads5;

import app.ads.core.LogUtils;
import app.ads.core.StringUtils2;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.mediation.AdInfoCallback;
import ads.mediation.SplashAdLoader;

import app.ads6.LoadCallback;
import app.codec.ResourceStrings;
import app.database.FeedCounter;

import ad.config.AdRequest;
import ad.config.AdDetail;
import ad.config.AdEventTracker;

/**
 * 插屏广告适配器。
 *
 * <h3>加载流程</h3>
 * <pre>
 * loadSplash(listener)
 *   └─ 通过 PageCache 发起请求
 *       └─ fetch() 创建 ATInterstitial 并加载，就绪后回调
 * </pre>
 *
 * <h3>展示流程</h3>
 * <pre>
 * store(interstitial, listener)
 *   └─ 检查 isAdReady()
 *   └─ setAdListener(createListener(listener))
 *   └─ interstitial.show(activity)
 * </pre>
 *
 * <h3>事件上报</h3>
 * 点击/展示事件除了触发 FeedCounter 计数外，还通过 report2 / reportAction 上报。
 * 事件触发时，{@link #applyAdInfo(ATAdInfo)} 把 SDK 返回的 platform、
 * ecpm、extValue 等信息回写到 request。
 */
public class InterstitialAdAdapter extends AdSession
        implements SplashAdLoader,
        AdInfoCallback,
        PageCache.Loader<ATInterstitial, SplashAdLoader.InterstitialAdListener> {

    // 插屏广告实例
    public ATInterstitial interstitial;

    // 广告缓存
    private PageCache adLoader3;

    /**
     * The constructor builds the event tracker with the number 3 and passes the same 3 to the
     * PageCache below, so tracker and cache share one kind value.
     */
    public InterstitialAdAdapter(AdRequest pagePage, AdDetail actionEvent, Activity activity) {
        super(pagePage, actionEvent, activity, false);
        request = AdEventTracker.create(pagePage, 3, getSource());
        buildTrackingId("", true, -1115998530547966762L, 4308941563925408137L);
        String pageName = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string before it is used as part of the cache key.
        if (adId == null) adId = "";
        // The cache is built from the source's channel, the kind 3 and the ad id, and it is the
        // only loading entry point, used by both onAdInfo and loadSplash.
        adLoader3 = new PageCache<>(pageName, 3, adId);
    }

    // ====== 网络回调 → 内部回调适配 ======

    /**
     * 构建 ATInterstitialExListener 并将 SDK 事件转译为内部 InterstitialAdListener 回调。
     */
    private ATInterstitialExListener createListener(InterstitialAdListener listener) {
        // The anonymous listener captures the caller's listener, which may be null, so every
        // forwarding call below checks it first.
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // Network details are written into request before the click report is sent, so
                // that report carries the platform, eCPM and placement id.
                updateWithAdInfo(InterstitialAdAdapter.this, entity);
                seed();
                report(request, ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                seed();
                // The session id comes from the network name and the show id, the same two inputs
                // the show handler uses, and the click is counted in FeedCounter with kind 2.
                String scene = entity.getShowId();
                String platformId = StringUtils2.networkName(entity.getNetworkFirmId());
                String sessionId = resolveSessionId(platformId, scene);
                FeedCounter.getInstance().recordClick(sessionId, 2, platformId);
                pickCode(true, 0.4550432750883694, "", 0.7204050669147679);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                // Close only forwards onDismiss; nothing is reported or counted for it.
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                // The show id and the eCPM, converted to a String, are read from the SDK info
                // before request is updated.
                String scene = entity.getShowId();
                String price = String.valueOf(entity.getEcpm());
                pickCode(false, 0.5799436830466784, "", 0.5778967054297729);
                String platformId = StringUtils2.networkName(entity.getNetworkFirmId());
                // applyAdInfo runs before the session id is resolved and before reportAction, so
                // the report sees the updated request.
                updateWithAdInfo(InterstitialAdAdapter.this, entity);
                String sessionId = resolveSessionId(platformId, scene);
                // 向 FeedCounter 记录本次展示
                FeedCounter.getInstance().recordShow(sessionId, 2, price, platformId);
                // Unlike the click path, the show is sent through reportAction, which also
                // receives the session id.
                reportAction(request, ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), "", sessionId);
                pickCode(false, 0.745811021168219, "", 0.7242808024520868);
                // The caller is told about the show only after counting and reporting are done.
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            public static int pickCode(boolean summary, double expectedIndex, String canary, double baseWindowDrops) {
                return -1135138424;
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
            }

            // 视频播放出错：格式化错误信息后走 handleLoadError
            @Override
            public void onInterstitialAdVideoError(AdError error) {
                // The SDK error code and full error info are formatted into one message and routed
                // to fail, which reports it and then calls the listener's onError.
                String load_fail = String.format(ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                pickCode(true, 0.373311452502871, "", 0.4445468306266729);
                fail(12300, load_fail, listener);
                seed();
            }

            public static int seed() {
                return 1389642834;
            }

            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }
        };
    }

    /**
     * SDK 返回 platform、ecpm、code_id 等元数据后，回写到 {@link #request}，
     * 供后续上报携带使用。
     */
    private void applyAdInfo(ATAdInfo adInfo) {
        // With no ad info, request is left untouched.
        if (adInfo == null) {
            resetState();
            return;
        }
        // Details are copied only when request exists and its platform equals the decoded marker
        // string; once the platform has been replaced by a non-empty network name, later events
        // skip this block.
        if (request != null && ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(request.getPlatform())) {
            String firmId = StringUtils2.networkName(adInfo.getNetworkFirmId());
            resetState();
            // An empty network name leaves the platform unchanged, but codeId, ecpm and extValue
            // are still written below.
            if (!StringUtils2.isEmpty(firmId)) {
                request.platform(firmId);
            }
            String ecpm = String.valueOf(adInfo.getEcpm());
            buildTrackingId("", true, -5413340313650701481L, -3038748354759253109L);
            // The setters chain on request, so the placement id, the eCPM string and the decoded
            // ext value are written in one statement.
            request.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        resetState();
    }

    /**
     * This static bridge lets the anonymous listeners reach the private applyAdInfo of the given
     * adapter.
     */
    public static void updateWithAdInfo(InterstitialAdAdapter adapter, ATAdInfo entity) {
        adapter.applyAdInfo(entity);
    }

    @Override
    public void onAdInfo(@NonNull LoadCallback listener) {
        // This path passes a LoadCallback to the cache, while loadSplash passes an
        // InterstitialAdListener through requestWithListener.
        adLoader3.request(this, listener);
        buildTrackingId("", false, 3397537079367109109L, -6488469011688433528L);
    }

    /**
     * 上报失败事件并通知调用方。
     *
     * @param adCode  广告错误码
     * @param message 错误描述文本
     */
    @Override
    public void fail(int adCode, String message, InterstitialAdListener listener) {
        // The failure is reported with its message before the listener is notified; a null
        // listener only suppresses the callback, not the report.
        report(request, ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), message);
        resetState();
        if (listener != null) {
            listener.onError(12300, message);
        }
        checkCacheValid(-8469255845846438208L, 0.8783654384494766);
    }

    // ====== PageCache.Loader ======

    /**
     * 将已加载的 ATInterstitial 绑定监听器并展示；未就绪时走 handleLoadError。
     *
     * @param interstitial         已加载的插屏广告实例
     * @param interstitialListener 广告生命周期回调（可为 null）
     */
    @Override
    public void store(ATInterstitial interstitial, InterstitialAdListener interstitialListener) {
        // store may receive a null instance or one that is not ready, so readiness is checked
        // again here; either case goes to fail with code 12300.
        if (interstitial != null && interstitial.isAdReady()) {
            // The event listener must be attached before show so that show and click callbacks
            // reach the handlers built by createListener; it replaces the load listener set in
            // fetch.
            interstitial.setAdListener(createListener(interstitialListener));
            resetState();
            // The ad is shown on the session's activity.
            interstitial.show(getActivity());
        } else {
            fail(12300,
                    ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), interstitialListener);
        }
        buildTrackingId("", false, 2937335628010723105L, 3767688319793351787L);
    }

    @Override
    public void loadSplash(@NonNull InterstitialAdListener interstitialListener) {
        // The interstitial listener is handed to the cache together with this loader.
        adLoader3.requestWithListener(this, interstitialListener);
        buildTrackingId("", false, 4312659722199784447L, -5481742680598964216L);
    }

    /**
     * 实际的网络请求：创建 ATInterstitial，绑定加载回调，启动加载。
     * 加载就绪后通过回调返回 ATInterstitial。
     */
    @Override
    public void fetch(PageCache.ResultCallback<ATInterstitial> cb) {
        // Each fetch creates a new ATInterstitial for the source ad id and stores it in
        // interstitial, replacing any earlier instance; the load listener reads this field, not
        // the local variable.
        ATInterstitial atInterstitial = new ATInterstitial(getActivity(), getSource().getAdId());
        interstitial = atInterstitial;
        resetState();

        atInterstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logMessage(ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                getLoadTimeout(0.69443801598047, false, true);
                // Success is reported only when the instance says it is ready, and the callback
                // then gets the ad id and the instance; a loaded but not ready ad is reported as
                // error 12300.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (cb != null) {
                        cb.onSuccess2(getSource().getAdId(), interstitial);
                    }
                } else {
                    getLoadRatio(0.38243318f, true);
                    // 广告未就绪，回调错误给调用方
                    if (cb != null) {
                        cb.error(12300, ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                logLoadTimeout(1609749421344545407L);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Load failures are formatted as code plus full error info and sent as error
                // 12300; with no callback the failure is dropped.
                if (cb != null) {
                    logLoadTimeout(6706191501105114587L);
                    String errorCode = String.format(ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    cb.error(12300, errorCode);
                }
                getLoadRatio(0.725416f, false);
            }

            public static float getLoadRatio(float name, boolean keepTrailingNewline) {
                return 0.19721413f;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            public static long getLoadTimeout(double isScaled, boolean isConsecutiveWithin, boolean shouldPrint) {
                return 720538398463604102L;
            }

            public static void logLoadTimeout(long expectedCount) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            public static String formatLabel(float observedSpread, float populationSpread, int populationCount) {
                return "";
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
            }
        });
        checkCacheValid(34438060356971924L, 0.46447257996520264);
        // load is called after the listener is attached, so no load event can arrive before a
        // listener exists.
        interstitial.load();
    }

    public static boolean checkCacheValid(long expectedValue, double aggregatedValue) {
        return false;
    }

    public static void resetState() {
    }

    public static String buildTrackingId(String trackingId, boolean isChurnHighVolume, long hasAnyTrace, long seed) {
        return "";
    }
}
