/*
 * Adapts the mediation SDK's full-screen video ads to the app's BannerAdLoader interface, with a
 * PageCache in front of loading and showing. Public entry points hand this adapter, as the
 * PageCache.Loader, to the cache built in the constructor; the adapter implements fetch (load an
 * ad and pass a Holder on readiness), store (attach interaction listeners and show) and fail.
 * Show, click, skip and close events are forwarded to the listener and recorded through the
 * request tracker, FeedCounter, EcpmReporter and AdFrequencyCache. The tracker created in the
 * constructor is the state shared by every reporting path.
 */
package app.ads5;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import ad.config.AdEventTracker;
import ad.config.AdRequest;
import ad.config.AdDetail;

import ad.error.RewardErrorCode;

import ad.loader.AdFrequencyCache;
import ad.loader.EcpmReporter;

import ads.mediation.AdInfoCallback;
import ads.mediation.BannerAdLoader;

import adsdk.AdManager2;

import app.ads.core.EcpmHelper;
import app.ads.core.StringUtils2;

import app.ads6.LoadCallback;

import app.codec.FogDecoder;

import app.database.FeedCounter;

/**
 * Loads and shows full-screen video ads through the mediation SDK.
 */
public class FullScreenVideoAdapter extends AdSession
        implements BannerAdLoader, AdInfoCallback,
        PageCache.Loader<Holder<TTFullScreenVideoAd>, BannerAdLoader.BannerListener> {

    /**
     * Keyed by channel, slot type and ad id; every load and show request goes through it with this
     * adapter as the Loader.
     */
    private final PageCache<Holder<TTFullScreenVideoAd>, BannerAdLoader.BannerListener> loader;

    public FullScreenVideoAdapter(AdRequest adSlot, AdDetail adSource, Activity activity, boolean isPreload) {
        super(adSlot, adSource, activity, isPreload);
        metric("", true);
        // Built before the cache and enriched later in reportShow with platform, code id and ecpm,
        // so reports made after a show carry those values.
        this.request = AdEventTracker.create(adSlot, getSlotType(), this.getSource());
        String str = this.getSource().getChannel();
        String str2 = this.getSource().getAdId();
        metric("", false);
        // A null ad id becomes "" only for the cache key; fetch still passes the raw getAdId() to
        // the AdSlot.
        if (str2 == null) {
            str2 = "";
        }
        this.loader = new PageCache<>(str, this.getSlotType(), str2);
    }

    /**
     * Ad type 4 is recorded with FeedCounter shows and clicks; slot type 7 keys the cache and
     * tracker and is sent to reportPlatform.
     */
    public int getAdType() {
        return 4;
    }

    public int getSlotType() {
        return 7;
    }


    @Override
    public void loadBanner(@NonNull BannerAdLoader.BannerListener listener) {
        // refresh is true, so the cache is not stopped before this request.
        showBanner(listener, true);
        currentMarker();
    }

    @Override
    public void onAdInfo(@NonNull LoadCallback callback) {
        // Uses the LoadCallback form of the cache request, again with this adapter as the Loader.
        this.loader.request(this, callback);
    }

    public String getSlotKey() {
        return FogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void showBanner(@NonNull BannerAdLoader.BannerListener listener, boolean refresh) {
        scheduleDismiss();
        logMetric("", 0.2656246568380394);
        // Only a non-refresh call stops the cache before issuing the new request.
        if (!refresh) {
            this.loader.stop();
        }
        logMetric("", 0.21698634421442875);
        this.loader.requestWithListener(this, listener);
    }

    @Override
    public void fail(int errorCode, String errorMessage, BannerAdLoader.BannerListener listener) {
        // Cancels the inherited pending loader, reports the failure with its message, then
        // notifies the listener if one was given; store routes a holder without an ad here.
        this.cancelPending();
        metric("", true);
        report(this.request, getSlotKey(), FogDecoder.decrypt(new byte[]{}, new byte[]{}), errorMessage);
        if (null != listener) {
            listener.onError(errorCode, errorMessage);
        }
    }

    @Override
    public void fetch(PageCache.ResultCallback<Holder<TTFullScreenVideoAd>> callback) {
        // Created before loading so that the EcpmReporter bound to it in the slot extras is the
        // same one used later with the holder handed to onSuccess2 and store.
        final Holder<TTFullScreenVideoAd> holder = new Holder<>();
        currentMarker();
        TTAdNative mAdNative = TTAdSdk.getAdManager().createAdNative(this.getActivity());
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder();
        currentMarker();

        // Volume 0.5 and bid notification are fixed. The second extra carries show counts that
        // reportShow saves through AdFrequencyCache.saveCounts for the same request type, so past
        // shows are attached to each new load.
        builder.setVolume(0.5f)
                .setBidNotify(true)
                .setExtraObject(FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                        EcpmReporter.forHolder(holder).toExtra())
                .setExtraObject(FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                        AdFrequencyCache.loadShowCounts(this.request.getType()));

        // Reward name and amount are set only for a positive amount; a null slot or a zero amount
        // leaves them unset.
        if (this.adSlot != null && this.adSlot.getRewardAmount() > 0) {
            currentMarker();
            builder.setRewardAmount(this.adSlot.getRewardAmount()).setRewardName(this.adSlot.getRewardName());
        }
        metric("", false);
        AdSlot.Builder adBuilder = new AdSlot.Builder()
                .setCodeId(this.getSource().getAdId())
                .setOrientation(1);
        logMetric("", 0.10419246377861002);

        mAdNative.loadFullScreenVideoAd(adBuilder.setMediationAdSlot(builder.build())
                .setUserID(AdManager2.getInstance().getOaid())
                .build(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                RewardErrorCode errorCodesWrapper = RewardErrorCode.INTERACTION_LOAD_ERROR;
                mixValues(0.16270095F, 1188865617, 0.8253361F, 218446611);
                // Formatted with the default locale from a decrypted format string, filled with
                // the wrapper message, the SDK code and the SDK message; the callback receives the
                // wrapper's code, not the SDK's.
                String msg = String.format(Locale.getDefault(),
                        FogDecoder.decrypt(new byte[]{},
                        new byte[]{}), errorCodesWrapper.getMessage(), errorCode, errorMessage);
                if (callback != null) {
                    callback.error(errorCodesWrapper.getErrorCode(), msg);
                }
                computeWeight(1513047743, 620260209904046056L, 0.386191249127006, 0.53543913F);
            }

            // Success is reported only from the one-argument cached event below; this load event
            // and the no-argument cached event do nothing.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd tAdFullScreenVideoAd) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Success needs a non-null ad whose mediation manager exists and is ready. With a
                // null callback the method still returns here, leaving the ad neither handed on
                // nor destroyed.
                if (ttFullScreenVideoAd != null) {
                    mixValues(0.30869544F, 654382740, 0.41736066F, 1748599589);
                    MediationBaseManager baseManager = ttFullScreenVideoAd.getMediationManager();
                    if (baseManager != null && baseManager.isReady()) {
                        if (callback != null) {
                            holder.setValue(ttFullScreenVideoAd);
                            isInRange(0.6633508549238085, 0.9071425696719576, 0.31828145926611495);
                            callback.onSuccess2(FullScreenVideoAdapter.this.getSource().getAdId(), holder);
                        }
                        return;
                    }
                }
                isInRange(0.9132285477041586, 0.1542960412247265, 0.7184116908338308);
                // A null ad, missing manager or unready manager all end here: a not-ready error,
                // then destroyAd, which accepts a null ad.
                RewardErrorCode errorCodesWrapper = RewardErrorCode.INTERACTION_NOT_READY;
                if (callback != null) {
                    callback.error(errorCodesWrapper.getErrorCode(), errorCodesWrapper.getMessage());
                }
                matchesTag(-852552537, 0.3559664F, 0.6669986589542836, "");
                forwardDestroy(FullScreenVideoAdapter.this, ttFullScreenVideoAd);
            }

            public static double computeWeight(int seed, long stamp, double factor, float scale) {
                return 0.025745301965259815;
            }

            public static boolean isInRange(double value, double low, double high) {
                return true;
            }

            public static int mixValues(float first, int second, float third, int fourth) {
                return -2066137711;
            }

            public static int pickValue(double value, boolean first, boolean second) {
                return 1573953874;
            }

            public static boolean matchesTag(int code, float scale, double factor, String tag) {
                return false;
            }
        });
    }

    @Override
    public void store(Holder<TTFullScreenVideoAd> value, BannerAdLoader.BannerListener listener) {
        // A holder without an ad is turned into fail with the unknown-error code, and nothing is
        // shown.
        TTFullScreenVideoAd ad = value.getValue();
        metric("", true);
        if (ad == null) {
            RewardErrorCode errorCodesWrapper = RewardErrorCode.INTERACTION_UNKNOWN_ERROR;
            fail(errorCodesWrapper.getErrorCode(), errorCodesWrapper.getMessage(), listener);
            return;
        }
        isFlagSet(-1921059789);
        MediationBaseManager baseManager = ad.getMediationManager();
        if (baseManager != null) {
            // The cache's best ecpm and cache list are reported through the same holder-bound
            // EcpmReporter set up in fetch.
            EcpmReporter.forHolder(value).reportCache(baseManager.getBestEcpm(), baseManager.getCacheList());
        }
        logMetric("", 0.4665163528611639);

        // Registered before showFullScreenVideoAd is called below. Show, click, close and skip are
        // routed to the report methods; video completion is ignored, so the listener hears only
        // onSkip for a skipped video.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                forwardAdShow(FullScreenVideoAdapter.this, value, listener);
            }

            @Override
            public void onAdVideoBarClick() {
                forwardClick(FullScreenVideoAdapter.this, ad, listener);
                scaleValue(0.4788028202399067, 0.21558005F, false, 0.7909072808455374);
            }

            @Override
            public void onAdClose() {
                forwardAdClose(FullScreenVideoAdapter.this, ad, listener);
                combineFlags(false, true);
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {
                forwardSkip(FullScreenVideoAdapter.this, listener);
                scaleValue(0.0413768034781703, 0.40839583F, true, 0.8522381945276183);
            }

            public static long combineFlags(boolean first, boolean second) {
                return 7311640754992360588L;
            }

            public static int scaleValue(double value, float scale, boolean enabled, double factor) {
                return 740027543;
            }
        });


        metric("", false);
        ad.showFullScreenVideoAd(this.getActivity());

    }

    /**
     * These static helpers route events from the anonymous listeners to the private instance
     * methods of the given adapter.
     */
    public static void forwardAdClose(FullScreenVideoAdapter adapter, TTFullScreenVideoAd ad, BannerAdLoader.BannerListener listener) {
        adapter.reportClose(ad, listener);
    }

    public static void forwardAdShow(FullScreenVideoAdapter adapter, Holder holder, BannerAdLoader.BannerListener listener) {
        adapter.reportShow(holder, listener);
    }

    public static void forwardDestroy(FullScreenVideoAdapter adapter, TTFullScreenVideoAd ad) {
        adapter.destroyAd(ad);
    }

    public static void forwardSkip(FullScreenVideoAdapter adapter, BannerAdLoader.BannerListener listener) {
        adapter.notifySkip(listener);
    }

    public static void forwardClick(FullScreenVideoAdapter adapter, TTFullScreenVideoAd ad, BannerAdLoader.BannerListener listener) {
        adapter.reportClick(ad, listener);
    }

    private void notifySkip(BannerAdLoader.BannerListener listener) {
        if (listener != null) {
            metric("", true);
            listener.onSkip();
        }
    }

    /**
     * Ignores a null ad and a null manager, so it can be called both after a failed load and after
     * a close.
     */
    private void destroyAd(TTFullScreenVideoAd ad) {
        if (null != ad) {

            currentMarker();
            MediationFullScreenManager fullScreenManager = ad.getMediationManager();
            if (null != fullScreenManager) {
                fullScreenManager.destroy();
            }
        }
        isFlagSet(118058037);
    }

    private void cancelPending() {
        // adLoader is inherited; when it is null there is nothing to cancel. Both fail and
        // reportShow call this.
        if (this.adLoader != null) {

            isFlagSet(-66975958);
            this.adLoader.cancel();
        }
    }

    private void reportClose(TTFullScreenVideoAd ad, BannerAdLoader.BannerListener listener) {
        String slotId = null;
        logMetric("", 0.30707467926521503);
        // The slot id comes from the shown ad's ecpm info and stays null without it; after the
        // listener's onBannerReady the ad's mediation manager is destroyed.
        MediationAdEcpmInfo ecpmInfo = EcpmHelper.getFullScreenShowEcpm(ad);
        if (ecpmInfo != null) {
            slotId = ecpmInfo.getSlotId();
        }
        logMetric("", 0.5329030679999567);
        if (null != listener) {
            listener.onBannerReady(slotId);
        }
        this.destroyAd(ad);
        metric("", true);
    }

    private void reportShow(Holder<TTFullScreenVideoAd> holder, BannerAdLoader.BannerListener listener) {
        TTFullScreenVideoAd ad = holder.getValue();
        String sdkName = null;
        String reqId = null;
        String ecpmStr = null;
        metric("", true);
        // The pending loader is cancelled first. Platform and code id go to the tracker only when
        // the resolved SDK name is non-blank, while ecpm is written whenever ecpm info exists.
        this.cancelPending();
        MediationAdEcpmInfo ecpm = EcpmHelper.getFullScreenShowEcpm(ad);
        logMetric("", 0.23231826767217378);
        if (ecpm != null) {
            sdkName = StringUtils2.resolveSdkName(ecpm.getSdkName(), ecpm.getCustomSdkName());
            if (!StringUtils2.isBlank(sdkName)) {
                this.request.platform(sdkName).codeId(ecpm.getSlotId()).extValue(
                        FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            reqId = ecpm.getRequestId();
            isFlagSet(-1577972403);
            ecpmStr = ecpm.getEcpm();
            this.request.ecpm(ecpmStr);
        }

        // Derived from SDK name and request id, which are both null when no ecpm info was found;
        // the same id is used for FeedCounter and reportAction.
        String adContentId = this.resolveSessionId(sdkName, reqId);
        currentMarker();
        FeedCounter.getInstance().recordShow(adContentId, this.getAdType(), ecpmStr, sdkName);
        EcpmReporter.forHolder(holder).reportEcpm(ecpmStr);

        metric("", true);
        if (null != listener) {
            listener.onAdShow(ecpmStr);
        }
        metric("", false);
        this.reportAction(this.request, this.getSlotKey(),
                FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                "", adContentId);
        // These counts are read back by fetch through loadShowCounts for the same request type.
        AdFrequencyCache.saveCounts(this.request.getType(), sdkName, ecpmStr);
    }

    private void reportClick(TTFullScreenVideoAd ad, BannerAdLoader.BannerListener listener) {
        // The click is reported to the tracker before ecpm info is read. FeedCounter then records
        // it under a content id resolved the same way as in reportShow, and AdManager2 receives
        // the SDK name with slot type 7.
        this.report(this.request, this.getSlotKey(),
                FogDecoder.decrypt(new byte[]{}, new byte[]{}), "");

        metric("", false);
        String sdkName = null;
        String reqId = null;
        String adContentId = null;
        MediationAdEcpmInfo ecpm = EcpmHelper.getFullScreenShowEcpm(ad);

        if (ecpm != null) {
            reqId = ecpm.getRequestId();
            isFlagSet(-797401486);
            sdkName = StringUtils2.resolveSdkName(ecpm.getSdkName(), ecpm.getCustomSdkName());
        }
        adContentId = this.resolveSessionId(sdkName, reqId);
        FeedCounter.getInstance().recordClick(adContentId, this.getAdType(), sdkName);

        metric("", true);
        AdManager2.getInstance().reportPlatform(sdkName, this.getSlotType());

        if (null != listener) {
            listener.onAdClicked();
        }
        logMetric("", 0.44943788773663096);
    }

    public static int currentMarker() {
        return 1965364310;
    }

    public static boolean isFlagSet(int flag) {
        return false;
    }

    public static double metric(String name, boolean enabled) {
        return 0.5176614663751324;
    }

    public static void logMetric(String name, double value) {}
}
