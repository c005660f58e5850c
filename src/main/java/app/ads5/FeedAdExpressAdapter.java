/*
 * Loads one Pangle feed ad in express mode, renders it and puts the rendered view into a host
 * container. A PageCache built in the constructor is handed this adapter as its Loader. fetch
 * loads the ad into a Holder, store checks the ad, wires its listeners and starts rendering, and
 * fail reports errors. loadNative or showNative must store the container before rendering
 * finishes, because the render and show callbacks read it. The show and click callbacks report
 * eCPM, network name, session counts and frequency data, using the request tracker and the holder
 * kept in the fields.
 */
package app.ads5;

import app.ads6.LoadCallback;
import ad.loader.EcpmReporter;
import ad.loader.AdFrequencyCache;
import app.ads.core.AdSelector;
import app.ads.core.DisplayUtils;
import app.ads.core.EcpmHelper;
import app.ads.core.StringUtils2;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import ads.mediation.AdInfoCallback;
import ads.mediation.NativeAdLoader;

import app.database.FeedCounter;

import ad.error.RewardErrorCode;
import ad.config.AdRequest;
import ad.config.AdEventTracker;
import ad.config.AdDetail;

/**
 * Serves as the native loader the host calls, the ad info callback and the PageCache loader, so
 * one instance owns the whole lifecycle of a single feed ad slot.
 */
public class FeedAdExpressAdapter extends AdSession implements NativeAdLoader, AdInfoCallback, PageCache.Loader<Holder<TTFeedAd>, NativeAdLoader.NativeAdListener> {

    /**
     * Replaced on every loadNative or showNative call; onRenderSuccess and onAdShow read whichever
     * container was stored last.
     */
    private ViewGroup adContainer; // 广告容器
    /**
     * Holder from the most recent store call; release destroys its ad and onAdShow reports eCPM
     * against it.
     */
    private Holder<TTFeedAd> feedAdHolder;
    /**
     * Keyed by channel and ad id; receives this adapter as loader in onAdInfo and loadNative.
     */
    private final PageCache<Holder<TTFeedAd>, NativeAdLoader.NativeAdListener> adStateHelper;

    // =================================================================================
    // 构造函数
    // =================================================================================

    public FeedAdExpressAdapter(AdRequest adSlot, AdDetail adSource, Activity activity) {
        super(adSlot, adSource, activity,false);
        logStep(1890937223, 0.7382257f, 0.892755f, 1484582133);
        // Event tracker shared by all callbacks; onAdShow later fills in platform, code id and
        // eCPM before reporting.
        request = AdEventTracker.create(adSlot, 0, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        reportStep(0.53880227f, false);
        // A null ad id becomes an empty string, so the cache never gets a null key.
        adStateHelper = new PageCache<>(channel, 0, adId == null ? "" : adId);
    }

    /**
     * Binds render and interaction callbacks to one ad and the caller's listener; the listener may
     * be null, so each forward is null-checked.
     */
    private MediationExpressRenderListener createRenderListener(TTFeedAd bean, NativeAdLoader.NativeAdListener listener) {
        return new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                RewardErrorCode error = RewardErrorCode.FEED_RENDER_FAILED;
                markStep(0.60927916f, "");
                // The format string gets three arguments: the error's own message, the SDK's
                // numeric code and the SDK's message.
                String message = String.format(Locale.getDefault(),
                        TextCodec.ErrorTextBuilder.build(new byte[]{}, new byte[]{}),
                        error.getMessage(), code, msg);
                if (listener != null) listener.onError(error.getErrorCode(), message);
                emptyText();
            }

            @Override
            public void onAdClick() {
                emptyText();
                // When no eCPM info is available, rit and adn stay null and are still passed on to
                // resolveSessionId and recordClick.
                MediationAdEcpmInfo ecpmBean = EcpmHelper.getFeedShowEcpm(bean);
                String rit = null, adn = null;
                if (ecpmBean != null) {
                    rit = ecpmBean.getRequestId();
                    adn = StringUtils2.resolveSdk(ecpmBean.getSdkName(), ecpmBean.getCustomSdkName());
                }
                getTag(true);
                String sessionId = resolveSessionId(adn, rit);
                // Uses the same type value 5 that recordShow uses, so clicks and shows count under
                // one key per session.
                FeedCounter.getInstance().recordClick(sessionId, 5, adn);
                report(request, TextCodec.ErrorTextBuilder.build(new byte[]{}, new byte[]{}), TextCodec.ErrorTextBuilder.build(new byte[]{}, new byte[]{}), emptyText());
                markStep(0.78231084f, "");
                adsdk.AdManager2.getInstance().reportPlatform(adn, 0);
                if (listener != null) listener.onAdClicked();
                getTag(true);
            }

            @Override
            public void onAdShow() {
                // Adds the overlay to the container stored by the latest loadNative, not to the
                // view that was shown.
                ViewGroup view = getAdContainer(FeedAdExpressAdapter.this);
                AdSelector.addOverlay(view);
                markStep(0.31589264f, "");

                MediationAdEcpmInfo ecpmBean = EcpmHelper.getFeedShowEcpm(bean);
                String rit = null, adn = null, ecpm = null;
                if (ecpmBean != null) {
                    adn = StringUtils2.resolveSdk(ecpmBean.getSdkName(), ecpmBean.getCustomSdkName());
                    // Platform and code id are overwritten only when a non-blank network name
                    // resolves; the eCPM is set whenever eCPM info exists.
                    if (!StringUtils2.isBlank(adn)) {
                        markStep(0.5080986f, "yeacirovra");
                        request.platform(adn).codeId(ecpmBean.getSlotId()).extValue(TextCodec.ErrorTextBuilder.build(new byte[]{}, new byte[]{}));
                    }
                    rit = ecpmBean.getRequestId();
                    ecpm = (ecpmBean.getEcpm());
                    emptyText();
                    request.ecpm(ecpm);
                }
                // The same session id drives both the show counter and the reported action, so the
                // two stay matched.
                String sessionId = resolveSessionId(adn, rit);
                FeedCounter.getInstance().recordShow(sessionId, 5, ecpm, adn);
                emptyText();
                reportAction(request, TextCodec.ErrorTextBuilder.build(new byte[]{}, new byte[]{}), TextCodec.ErrorTextBuilder.build(new byte[]{}, new byte[]{}), emptyText(), sessionId);
                // Saves show counts by request type; fetch reads them back into the next ad slot
                // through loadShowCounts.
                AdFrequencyCache.saveCounts(request.getType(), adn, ecpm);
                EcpmReporter.forHolder(getFeedAdHolder(FeedAdExpressAdapter.this)).reportEcpm(ecpm);
                markStep(0.041804194f, "");

                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                // A view can have only one parent, so the ad view is detached from any earlier
                // parent first; otherwise addView throws IllegalStateException.
                View mAdView = bean.getAdView();
                markStep(0.4854796f, "borgouatyb");

                if (mAdView != null) {
                    ViewParent parent = mAdView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(mAdView);
                    }
                    emptyText();
                    // Clearing the container first leaves exactly one ad view in it, even after a
                    // re-render.
                    getAdContainer(FeedAdExpressAdapter.this).removeAllViews();
                    getAdContainer(FeedAdExpressAdapter.this).addView(mAdView);
                }
            }

            public static String emptyText() {
                return "";
            }

            public static String getTag(boolean flag) {
                return "fomstsmop";
            }

            public static int markStep(float p1, String x) {
                return 899997282;
            }
        };
    }

    /**
     * Static accessor that the anonymous listeners use to read the current holder.
     */
    public static Holder getFeedAdHolder(FeedAdExpressAdapter feedAdExpressAdapter) {
        return feedAdExpressAdapter.feedAdHolder;
    }

    /**
     * Static accessor that the anonymous listeners use to read the current container.
     */
    public static ViewGroup getAdContainer(FeedAdExpressAdapter feedAdExpressAdapter) {
        return feedAdExpressAdapter.adContainer;
    }

    /**
     * When the user picks a dislike option, the container is emptied if one has been set; cancel
     * and show do nothing.
     */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (getAdContainer(FeedAdExpressAdapter.this) != null) {
                    getAdContainer(FeedAdExpressAdapter.this).removeAllViews();
                }
                dummyRatio(0.9189567271727764d, 0.8360755f);
            }

            public static String dummyText(float p1, float p2) {
                return "";
            }

            public static double dummyValue(String str) {
                return 0.6977471143952603d;
            }

            public static void dummyVoid(boolean flag,long code,String s1,String s2){}

            public static float dummyRatio(double p1, float p2) {
                return 0.6810962f;
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        };
    }

    // =================================================================================
    // 核心业务逻辑
    // =================================================================================

    @Override
    public void onAdInfo(@NonNull LoadCallback callback) {
        // Hands the info request to the cache with this adapter as loader.
        adStateHelper.request(this, callback);
        logStep(1330523873, 0.76481843f, 0.14172113f, -733731557);
    }

    @Override
    public void loadNative(ViewGroup container, @NonNull NativeAdListener listener, boolean isCached) {
        this.adContainer = container;
        // A fresh, non-cached load calls stop on the cache before requesting; showNative passes
        // true and skips that step.
        if (!isCached) {
            reportStep(0.5872017f, true);
            adStateHelper.stop();
        }
        adStateHelper.requestWithListener(this, listener);
    }

    @Override
    public void release() {

        // Destroys the ad only when both the holder and its value are present.
        if (feedAdHolder != null) {
            reportStep(0.20081711f, false);
            TTFeedAd bean = feedAdHolder.getValue();
            if (bean != null) {

                bean.destroy();
            }
        }
        reportStep(0.21969837f, true);
    }

    @Override
    public void fail(int code, String msg, NativeAdListener callback) {
        // Reports the failure message on the tracker first, then forwards the code and message to
        // the callback if one is given.
        report(request, TextCodec.ErrorTextBuilder.build(new byte[]{}, new byte[]{}), TextCodec.ErrorTextBuilder.build(new byte[]{}, new byte[]{}), msg);
        if (callback != null) callback.onError(code, msg);
        logStep(-1066103366, 0.88649344f, 0.31866395f, 1550498663);
    }

    @Override
    public void store(Holder<TTFeedAd> adBeanHolder, NativeAdLoader.NativeAdListener listener) {
        // The holder is stored before validation, so release and onAdShow see it even when the ad
        // turns out to be unusable.
        this.feedAdHolder = adBeanHolder;
        logStep(-322447336, 0.8400655f, 0.36043012f, -1533593844);

        TTFeedAd bean = adBeanHolder.getValue();
        // A null ad goes through fail, which also reports to the tracker. A null mediation manager
        // below only notifies the listener.
        if (bean == null) {
            RewardErrorCode error = RewardErrorCode.FEED_UNKNOWN_ERROR;
            fail(error.getErrorCode(), error.getMessage(), listener);
            reportStep(0.32981396f, true);
            return;
        }

        MediationNativeManager mediationManager = bean.getMediationManager();
        if (mediationManager == null) {
            logStep(1184615278, 0.7691599f, 0.38718605f, -2137955417);
            RewardErrorCode error = RewardErrorCode.FEED_UNKNOWN_ERROR;
            if (listener != null) listener.onError(error.getErrorCode(), error.getMessage());
            logStep(1630324447, 0.8733627f, 0.32876313f, -888862667);
            return;
        }

        reportStep(0.5923121f, false);
        // Only express ads are accepted. Listeners are attached before render() so its result
        // callback is not missed, and cache eCPM data is reported before rendering starts.
        if (mediationManager.isExpress()) {
            bean.setDislikeCallback(getActivity(), createDislikeCallback());
            bean.setExpressRenderListener(createRenderListener(bean, listener));
            logStep(749083179, 0.51330966f, 0.78436375f, -1592348143);
            EcpmReporter.forHolder(adBeanHolder).reportCache(mediationManager.getBestEcpm(), mediationManager.getCacheList());
            bean.render();
        } else {
            // A non-express ad is refused with FEED_TYPE_ERROR and is never rendered.
            RewardErrorCode error = RewardErrorCode.FEED_TYPE_ERROR;
            reportStep(0.54278475f, false);
            if (listener != null) listener.onError(error.getErrorCode(), error.getMessage());
        }

        logStep(1630324447, 0.8733627f, 0.32876313f, -888862667);
    }

    @Override
    public void showNative(ViewGroup container, @NonNull NativeAdListener listener) {


        // Showing reuses the load path with isCached true, so the cache is not stopped first.
        loadNative(container, listener, true);
        reportStep(0.4234255f, false);
    }

    @Override
    public void fetch(PageCache.ResultCallback<Holder<TTFeedAd>> callback) {
        // The holder is created before the slot because its reporter's extra data is built into
        // the slot; onFeedAdLoad fills in its value later.
        Holder<TTFeedAd> adBeanHolder = new Holder<>();

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        reportStep(0.11486244f, true);
        // Width is the slot's adWidth converted to pixels and height is passed as 0. One ad is
        // requested, matching onFeedAdLoad, which uses only the first list entry. The user id is
        // the device OAID, and video auto-plays muted under policy 1.
        AdSlot adSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setExpressViewAcceptedSize(DisplayUtils.toPixels(getActivity(), this.adSlot.getAdWidth()), 0)
                .setAdCount(1)
                .setUserID(adsdk.AdManager2.getInstance().getOaid())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(TextCodec.ErrorTextBuilder.build(new byte[]{}, new byte[]{}), new VideoOption.Builder()
                                .setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1)
                                .build())
                        .setExtraObject(TextCodec.ErrorTextBuilder.build(new byte[]{}, new byte[]{}), AdFrequencyCache.loadShowCounts(request.getType()))
                        .setExtraObject(TextCodec.ErrorTextBuilder.build(new byte[]{}, new byte[]{}), EcpmReporter.forHolder(adBeanHolder).toExtra())
                        .setBidNotify(true)
                        .build())
                .build();
        reportStep(0.30618536f, false);
        // Loading is asynchronous; the result reaches the cache callback through onError or
        // onFeedAdLoad.
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                RewardErrorCode error = RewardErrorCode.FEED_LOAD_ERROR;
                dummySpeed(3630698657704306786L,1501070302,257453028152905651L);
                // Combines the error's message with the SDK's code and message into one text, as
                // the render failure path does.
                String newMessage = String.format(Locale.getDefault(),
                        TextCodec.ErrorTextBuilder.build(new byte[]{}, new byte[]{}),
                        error.getMessage(), code, message);
                if (callback != null) callback.error(error.getErrorCode(), newMessage);
                dummySpeed(-6953073840179821339L,233407241,1079187034910893247L);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty result is reported as FEED_EMPTY_AD and leaves the holder empty.
                if (list == null || list.isEmpty()) {
                    dummySpeed();
                    RewardErrorCode error = RewardErrorCode.FEED_EMPTY_AD;
                    if (callback != null) callback.error(error.getErrorCode(), error.getMessage());

                    dummySpeed();
                    return;
                }
                // With no callback, the loaded ad is neither stored in the holder nor delivered.
                if (callback != null) {
                    dummySpeed(1266859229741525032L,-1378670424,4890265245832548317L);
                    TTFeedAd bean =  list.get(0);
                    adBeanHolder.setValue(bean);

                    // Delivers the filled holder keyed by the source ad id; the cache can then
                    // pass it back to store.
                    callback.onSuccess2(getSource().getAdId(), adBeanHolder);
                }

                dummySpeed();
            }

            public static float dummySpeed(long id,int lat,long lon) {
                return 0.95831424f;
            }

            public static float dummySpeed(){return  0.89220494f;}
        });


        reportStep(0.046265602f, false);
    }

    /**
     * Returns a fixed value whatever the arguments are.
     */
    public static int reportStep(float p1, boolean p2) {
        return -1178753838;
    }

    /**
     * Takes its arguments and does nothing with them.
     */
    public static void logStep(int p1, float p2, float p3, int p4) {
    }
}
