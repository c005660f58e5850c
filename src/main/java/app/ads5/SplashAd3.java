/*
 * Loads a splash ad through the mediation SDK, shows it in a caller-supplied container, and
 * reports its show, click and close events. The class hands itself to a PageCache as its Loader:
 * fetch builds the ad slot and starts the SDK load, and store receives the rendered ad in a
 * Holder. store then wires the show, click and close listeners and posts attachSplashView to the
 * container. loadFullScreen must set the container before store runs, because store posts to it.
 * hasFailed and splashShown are one-way latches, so the load-error callback and the show reporting
 * each run at most once per instance.
 */
package app.ads5;

import app.ads6.LoadCallback;
import ads.mediation.RewardAdContract;
import ad.loader.EcpmReporter;
import ad.loader.AdTemplateHelper;
import ad.loader.AdFrequencyCache;
import app.ads.core.AdSelector;
import app.ads.core.DisplayUtils;
import app.ads.core.EcpmHelper;
import app.ads.core.StringUtils2;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

import app.codec.ResourceStrings;
import app.database.FeedCounter;
import ad.config.AdConfig3;
import ad.config.AdEventTracker;
import ad.config.AdDetail;
import ad.config.AdRequest;

import ad.error.RewardErrorCode;

/**
 * Acts as the full-screen loader for callers, as the ad-info source that serves the cache's
 * request, and as the cache's loader that fetches and stores Holder<CSJSplashAd> values.
 */
public class SplashAd3 extends AdSession implements RewardAdContract.FullScreenAdLoader, RewardAdContract.AdInfoCallback, PageCache.Loader<Holder<CSJSplashAd>, RewardAdContract.FullScreenAdLoader.FullScreenListener> {

    /**
     * Assigned by loadFullScreen and read later by store and attachSplashView, so it has to be
     * non-null before a stored ad arrives.
     */
    private ViewGroup splashContainer;
    /**
     * Keyed by the source channel, the constant 1 and the source ad id; loadFullScreen and
     * onAdInfo route their requests through it.
     */
    private final PageCache<Holder<CSJSplashAd>, FullScreenListener> adLoader6;
    /**
     * Set by the first load or render error and never cleared, so later errors on the same
     * instance do not reach any callback.
     */
    private boolean hasFailed;
    /**
     * Only ever set to true, by the first onSplashAdShow; repeated show callbacks return early so
     * impressions are counted once.
     */
    private boolean splashShown;
    /**
     * The rendered ad taken from the Holder in store; attachSplashView reads its view and destroy
     * releases its mediation manager.
     */
    private CSJSplashAd splashAd;

    public SplashAd3(AdRequest adSlot1, AdDetail platId, Activity activity) {
        super(adSlot1, platId, activity, false);
        SplashAd3.checkpoint();
        this.splashShown = false;
        SplashAd3.track(0.4753021F, "", -7252461205679290491L);
        // The tracker is created with type 1 for this source; every later report, ecpm update and
        // view-info call writes into this same object.
        this.request = AdEventTracker.create(adSlot1, 1, getSource());
        String realProvider = getSource().getChannel();
        String realPosId = getSource().getAdId();
        SplashAd3.stamp(1300114192);
        // A missing ad id becomes an empty string, so the cache is always built with a non-null
        // id.
        if (realPosId == null) {
            realPosId = "";
        }
        this.adLoader6 = new PageCache<Holder<CSJSplashAd>, FullScreenListener>(realProvider, 1, realPosId);
        SplashAd3.checkpoint();
    }

    /**
     * The anonymous show listener uses this static setter to flip the latch; it returns the value
     * it assigned.
     */
    public static boolean setSplashShown(SplashAd3 x0, boolean x1) {
        x0.splashShown = x1;
        return x1;
    }

    public static boolean isSplashShown(SplashAd3 x0) {
        return x0.splashShown;
    }

    /**
     * Runs from a post on the container, so the visibility check happens after the current message
     * queue work rather than at store time.
     */
    private void attachSplashView(FullScreenListener listener) {
        // The splash view is only attached while the container is actually on screen
        if (this.splashContainer.getWindowVisibility() != View.VISIBLE || this.splashContainer.getVisibility() != View.VISIBLE) {
            SplashAd3.markStep("", -1503224191);
            RewardErrorCode error = RewardErrorCode.SPLASH_CONTAINER_INVISIBLE;
            this.fail(error.getErrorCode(), error.getMessage(), listener);
            return;
        }
        // When the SDK gives no view, nothing is attached and no error is reported.
        View splashView = this.splashAd.getSplashView();
        if (splashView != null) {
            SplashAd3.track(0.7033166F, "", -2803559551532861621L);
            // A View can have only one parent, and addView throws IllegalStateException if the
            // view is still attached elsewhere, so it is detached first.
            ViewParent parent = splashView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(splashView);
            }
            SplashAd3.markStep("", -138816164);
            // Clearing the container first leaves the splash view as its only child, even if an
            // earlier ad was attached.
            this.splashContainer.removeAllViews();
            this.splashContainer.addView(splashView);
        }
    }

    /**
     * Formats a message from the error code's text plus the SDK's numeric code and message, then
     * delivers it at most once.
     */
    private void notifyLoadError(RewardErrorCode errorCode, CSJAdError error, PageCache.ResultCallback<Holder<CSJSplashAd>> callback) {
        if (this.hasFailed) {
            SplashAd3.checkpoint();
            return;
        }
        // The latch is set before the null check, so even a failure with no callback blocks every
        // later error report.
        this.hasFailed = true;
        String message = String.format(Locale.getDefault(), ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), errorCode.getMessage(), error.getCode(), error.getMsg());
        SplashAd3.traceStage(0.93861485F, 0.1804257F, 0.2772928F, -4971339989699120210L);
        if (callback != null) {
            callback.error(errorCode.getErrorCode(), message);
        }
    }

    /**
     * Static bridge that lets the anonymous SDK listener in fetch reach the private error path;
     * the callback is taken as a raw type.
     */
    public static void forwardLoadError(SplashAd3 splash, RewardErrorCode errorCode, CSJAdError error, PageCache.ResultCallback callback) {
        splash.notifyLoadError(errorCode, error, callback);
    }

    @Override
    public void destroy() {
        if (this.splashAd != null) {
            SplashAd3.track(0.7909785F, "", 7638153717786604095L);
            MediationSplashManager mediationManager = this.splashAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
        SplashAd3.checkpoint();
    }

    @Override
    public void fail(int errorCode, String message, FullScreenListener listener) {
        report(this.request, ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            SplashAd3.checkpoint();
            listener.onError(errorCode, message);
        }
    }

    @Override
    public void onAdInfo(@NonNull LoadCallback callback) {
        this.adLoader6.request(this, callback);
        SplashAd3.stamp(1210262413);
    }

    @Override
    public void store(Holder<CSJSplashAd> adHolder, FullScreenListener listener) {
        this.splashAd = adHolder.getValue();
        SplashAd3.traceStage(0.2593574F, 0.24332446F, 0.24842066F, 450727747354101670L);
        // An empty holder is turned into SPLASH_UNKNOWN_ERROR, and no listeners or view are set
        // up.
        if (this.splashAd == null) {
            RewardErrorCode error = RewardErrorCode.SPLASH_UNKNOWN_ERROR;
            this.fail(error.getErrorCode(), error.getMessage(), listener);
            return;
        }
        SplashAd3.stamp(-247480345);
        MediationBaseManager mediationManager = this.splashAd.getMediationManager();
        // Reports the manager's best ecpm and cached entries through the reporter bound to this
        // holder, the same one whose extra was attached in fetch.
        if (mediationManager != null) {
            EcpmReporter.forHolder(adHolder).reportCache(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }
        SplashAd3.checkpoint();
        this.splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                // Only the first show gets past this check; later calls return before any
                // counting.
                if (SplashAd3.isSplashShown(SplashAd3.this)) {
                    note(3771917848456865205L);
                    return;
                } else {
                    SplashAd3.setSplashShown(SplashAd3.this, true);
                    note(7819168753649355245L);
                }
                MediationAdEcpmInfo showEcpm = EcpmHelper.getSplashShowEcpm(ad);
                String realSdkName = null;
                String slotId = null;
                String requestId = null;
                String ecpmValue = null;
                // When no ecpm info is available, the SDK name, slot id and ecpm stay null, but
                // the show is still recorded and reported with those nulls.
                if (showEcpm != null) {
                    realSdkName = StringUtils2.resolveSdkName(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    slotId = showEcpm.getSlotId();
                    note(-571751202314388017L);
                    // The tracker's platform and code id are changed only when a non-blank SDK
                    // name was resolved; otherwise the values from construction remain.
                    if (!StringUtils2.isBlank(realSdkName)) {
                        request.platform(realSdkName).codeId(slotId).extValue(ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    note(3497714990941013068L);
                    ecpmValue = showEcpm.getEcpm();
                    request.ecpm(ecpmValue);
                }
                // The session id comes from the resolved SDK name and request id; the show counter
                // and action report below use the same id as the click path.
                String sessionId = resolveSessionId(realSdkName, requestId);
                note(-7749087495414207563L);
                Map<String, Object> viewInfo = AdTemplateHelper.getViewInfo(ad.getSplashView(), request.getPlatform());
                request.collectInfo(viewInfo);
                FeedCounter.getInstance().recordShow(sessionId, 3, ecpmValue, realSdkName);
                reportAction(request, ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), "", sessionId);
                note(-5701465965856172197L);
                // Saves counts under the tracker's type, the same key fetch reads through
                // loadShowCounts when it builds the next slot's extras.
                AdFrequencyCache.saveCounts(request.getType(), realSdkName, ecpmValue);
                EcpmReporter.forHolder(adHolder).reportEcpm(ecpmValue);
                note(6901183912954251352L);
                // The listener gets the slot id and ecpm string from the ecpm info, which are null
                // when that info was missing.
                if (listener != null) {
                    listener.onAdShow(slotId, ecpmValue);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                note(6510506202900438934L);
                MediationAdEcpmInfo showEcpm = EcpmHelper.getSplashShowEcpm(ad);
                String sdkName = null;
                String requestId = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    sdkName = StringUtils2.resolveSdkName(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                }
                note(-1036160705243080035L);
                String sessionId = resolveSessionId(sdkName, requestId);
                FeedCounter.getInstance().recordClick(sessionId, 3, sdkName);
                report(request, ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                note(6680010889319429310L);
                adsdk.AdManager2.getInstance().reportPlatform(sdkName, 1);
                if (listener != null) {
                    listener.onAdClicked();
                }
                note(176522204400856330L);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int type) {
                if (listener != null) {
                    note(-2972206523168294060L);
                    listener.onAdClose();
                }
            }

            // Returns a fixed value and has no side effects
            public static long note(long key) {
                return -1426298009221570745L;
            }
        });
        SplashAd3.markStep("", -636779998);
        // Defers attachment to the container's message queue; this needs splashContainer to be
        // non-null at this point.
        this.splashContainer.post(() -> attachSplashView(listener));
        SplashAd3.markStep("", 988109681);
    }

    @Override
    public void loadFullScreen(ViewGroup container, @NonNull FullScreenListener listener, boolean isBidding) {
        report(this.request, ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), "");
        this.splashContainer = container;
        SplashAd3.stamp(-1934835266);
        if (this.splashContainer != null) {
            this.splashContainer.setVisibility(View.VISIBLE);
        }
        SplashAd3.traceStage(0.83526707F, 0.7720621F, 0.12984657F, 3282492622126735603L);
        // For a non-bidding load the cache is stopped before the listener request; for a bidding
        // load it is asked directly.
        if (!isBidding) {
            this.adLoader6.stop();
        }
        this.adLoader6.requestWithListener(this, listener);
        SplashAd3.track(0.5975179F, "", 7869419331794841168L);
    }

    @Override
    public void showFullScreen(ViewGroup container, @NonNull FullScreenListener listener) {
        this.loadFullScreen(container, listener, false);
        SplashAd3.stamp(-1419162322);
    }

    @Override
    public void fetch(PageCache.ResultCallback<Holder<CSJSplashAd>> callback) {
        // The holder is created before the slot is built so that the reporter extra attached here
        // and the one used later in store and on show are bound to the same holder.
        Holder<CSJSplashAd> adHolder = new Holder<CSJSplashAd>();
        SplashAd3.track(0.79784024F, "", -2786727683804798302L);
        // A zero configured size falls back to the screen size; for example, a width of 0 on a
        // 1080-pixel-wide screen becomes 1080, while a configured 720 is kept.
        int width = this.adSlot.getAdWidth() == 0 ? DisplayUtils.getScreenWidth(this.getActivity()) : this.adSlot.getAdWidth();
        int height = this.adSlot.getAdHeight() == 0 ? DisplayUtils.getScreenHeight(this.getActivity()) : this.adSlot.getAdHeight();
        TTAdNative csjAdManager = TTAdSdk.getAdManager().createAdNative(this.getActivity());
        MediationAdSlot.Builder mediationSlotBuilder = new MediationAdSlot.Builder();
        SplashAd3.checkpoint();
        mediationSlotBuilder.setMuted(false).setVolume(1.0f)
                .setExtraObject(ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), EcpmReporter.forHolder(adHolder).toExtra());
        String showCountsKey = ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{});
        SplashAd3.markStep("", -1182201664);
        mediationSlotBuilder.setExtraObject(showCountsKey, AdFrequencyCache.loadShowCounts(this.request.getType()))
                .setBidNotify(true);
        SplashAd3.traceStage(0.9742446F, 0.95057315F, 0.2637468F, -7529204427961684128L);
        mediationSlotBuilder.setSplashShakeButton(this.adSlot.isSplashShakeBtn());
        String channelId = AdSelector.getChannelId(ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        SplashAd3.track(0.39077067F, "", -1934112327473423318L);
        AdConfig3.AdConfigModel config = adsdk.AdManager2.getInstance().getConfigModel();
        String code = null;
        // A bottom code is read only when a config exists and its force-waterfall flag is not 1;
        // otherwise code stays null.
        if (config != null && config.getIsForceWaterfall() != 1) {
            SplashAd3.track(0.9797348F, "", 4650828097407790458L);
            AdConfig3.UnitedEnable unEnable = config.getCsj_unEnable();
            if (unEnable != null) {
                code = unEnable.getSplashBottomCode();
            }
        }
        SplashAd3.checkpoint();
        // Request info is attached only when both the channel id and the bottom code are
        // non-empty; if either is missing, the slot carries no bottom request.
        if (!TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(code)) {
            MediationSplashRequestInfo mediationSplashRequestInfo = new MediationSplashRequestInfo(ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), code, channelId, null) {
                // Returns a fixed value and has no side effects
                public static int probe(String text, double first, double second, long key) {
                    return 1989508918;
                }
            };
            mediationSlotBuilder.setMediationSplashRequestInfo(mediationSplashRequestInfo);
        }
        SplashAd3.track(0.16394585F, "", -1097868016732218426L);
        // The slot uses the source ad id as its code id and the size computed above as the
        // accepted image size.
        AdSlot.Builder slotBuilder = new AdSlot.Builder().setCodeId(this.getSource().getAdId()).setImageAcceptedSize(width, height);
        slotBuilder.setUserID(adsdk.AdManager2.getInstance().getOaid()).setMediationAdSlot(mediationSlotBuilder.build());
        SplashAd3.traceStage(0.32252598F, 0.22067517F, 0.23190355F, -1901823843275605742L);
        // Starts the load with a timeout argument of 3500; the results arrive in the callbacks
        // below.
        csjAdManager.loadSplashAd(slotBuilder.build(), new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                SplashAd3.forwardLoadError(SplashAd3.this, RewardErrorCode.SPLASH_LOAD_ERROR, error, callback);
                echo("");
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // With no callback the holder is left empty and nothing is delivered.
                if (callback != null) {
                    echo("");
                    adHolder.setValue(ad);
                    callback.onSuccess2(SplashAd3.this.getSource().getAdId(), adHolder);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                // Render failures go through the same once-only latch as load failures, so only
                // the first of them reaches the callback.
                SplashAd3.forwardLoadError(SplashAd3.this, RewardErrorCode.SPLASH_RENDER_ERROR, error, callback);
                echo("");
            }

            // Returns a fixed value and has no side effects
            public static String echo(String text) {
                return "";
            }
        }, 3500);
    }

    // The helpers below return fixed values and have no side effects
    public static long checkpoint() {
        return -3321810821026616808L;
    }

    public static String track(float value, String text, long key) {
        return "";
    }

    public static double markStep(String text, int key) {
        return 0.0309906876667978d;
    }

    public static long stamp(int key) {
        return 7286489344919719255L;
    }

    public static String traceStage(float stage, float progress, float depth, long key) {
        return "";
    }
}
