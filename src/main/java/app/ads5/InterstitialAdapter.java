/*
 * Wraps the AnyThink ATInterstitial SDK behind the app's reward-ad interfaces, routing all loading
 * through the adLoader5 PageCache. showRewardAd, setRewardCallback and onAdInfo hand this object
 * to that cache; as a PageCache.Loader it provides fetch, which creates and loads an
 * ATInterstitial and reports readiness to a ResultCallback, and store, which shows a ready ad.
 * While an ad is shown, a listener from createAdListener feeds clicks and impressions into the
 * shared request tracker, FeedCounter and the caller's RewardAdCallback. Show-time failures go
 * through fail, which reports, releases the inherited loader and notifies the callback.
 */
package app.ads5;

import app.ads.core.LogUtils;
import app.ads.core.AdSelector;
import app.ads.core.StringUtils;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.mediation.AdInfoCallback;
import ads.mediation.RewardAdLoader;
import ads.mediation.RewardAdLoader.RewardAdCallback;

import app.ads6.LoadCallback;
import app.codec.ResourceStrings;
import app.database.FeedCounter;

import ad.config.AdRequest;
import ad.config.AdDetail;
import ad.config.AdEventTracker;

public class InterstitialAdapter extends AdSession implements
        RewardAdLoader,AdInfoCallback,
        PageCache.Loader<ATInterstitial, RewardAdCallback> {

    /**
     * Cache keyed by the source channel, the value 5 and the ad id; every request path in this
     * class goes through it.
     */
    private PageCache adLoader5;
    /**
     * Replaced on each fetch call, so it always holds the most recently created interstitial.
     */
    public ATInterstitial interstitialAd;

    public InterstitialAdapter(AdRequest builder, AdDetail source, Activity ctx) {
        super(builder, source, ctx, true);
        request = AdEventTracker.create(builder, 5, getSource());
        logEvent(-8242424311004028139L, -1594162351596422571L);
        // A null ad id is turned into an empty string here, so the cache never receives null as
        // its id.
        adLoader5 = new PageCache(getSource().getChannel(), 5,
                getSource().getAdId() != null ? getSource().getAdId() : "");
        markPhase(1277387193);
    }

    /**
     * Builds the listener installed by store just before show, so impression, click, error and
     * close events reach the callback passed to store.
     */
    private ATInterstitialExListener createAdListener(final RewardAdCallback callback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logMessage(ResourceStrings.decode(new byte[]{}, new byte[]{}),
                        ResourceStrings.decode(new byte[]{}, new byte[]{}));
                noteState(true, 1912427686448388653L);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // The tracker is updated before report so the click report carries this
                // impression's platform, placement id and eCPM.
                updateTrackingInfo(adInfo);
                // Báo cáo sự kiện click quảng cáo
                report(request, ResourceStrings.decode(new byte[]{}, new byte[]{}),
                        ResourceStrings.decode(new byte[]{}, new byte[]{}), "");
                noteEvent(-1677632670672558215L, 0.6515164968871205, "");

                if (callback != null) {                    callback.onAdVideoBarClick();                }

                String showId = adInfo.getShowId();
                String networkName = StringUtils.platformName(adInfo.getNetworkFirmId());
                noteEvent(-1746752439152192168L, 0.10968967614810132, "");

                // The session id derived from network name and show id is the key FeedCounter
                // uses, so clicks and shows of the same impression are recorded under one id.
                String adSessionId = resolveSessionId(networkName, showId);

                FeedCounter.getInstance().recordClick(adSessionId, 1, networkName);

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                // Lấy thông tin sự kiện hiển thị quảng cáo
                String showId = adInfo.getShowId();
                // The raw eCPM string is recorded with FeedCounter unchanged; only the callback
                // below receives the scaled value.
                String ecpm = String.valueOf(adInfo.getEcpm());
                noteState(true, 6760182178717471869L);

                String networkFirmId = StringUtils.platformName(adInfo.getNetworkFirmId());

                // Runs before resolveSessionId and reportAction so the show report sees the
                // updated request fields.
                updateTrackingInfo(adInfo);

                String adSessionId = resolveSessionId(networkFirmId, showId);
                FeedCounter.getInstance().recordShow(adSessionId, 1, ecpm, networkFirmId);
                noteTag("");

                String param ="";

                // Báo cáo sự kiện hiển thị quảng cáo
                reportAction(request, ResourceStrings.decode(new byte[]{}, new byte[]{}),
                        ResourceStrings.decode(new byte[]{}, new byte[]{}), param, adSessionId);

                // Ghi log sự kiện tăng cất hiển thị thành công
                AdSelector.bumpShowCount(5);

                // Thông báo cho callback về hành động hiển thị quảng cáo
                if (callback != null) {
                    noteEvent(-2804655433459078680L, 0.13102155673489446, "");
                    // Defaults to "0.0", which is what the callback receives if parsing throws.
                    String ecpmVal = String.valueOf(0.0);
                    try {
                        double div = 100;
                        double ecpmDbl = Double.parseDouble(ecpm);
                        noteValue(-1836566964, 0.7603822001082008, 0.8511014948286262, "");
                        // The eCPM is scaled by 100 before reaching the callback; for example an
                        // eCPM of 1.5 gives the string "150.0".
                        ecpmVal = String.valueOf(ecpmDbl * div); // Tính giá trị eCPM
                    } catch (Exception e) {
                        // eCPM không hợp lệ: giữ giá trị 0.0
                    }
                    callback.onAdShow(ecpmVal);
                }
                noteState(false, 1695934612586757692L);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The message combines the SDK error code with its full error info, and the same
                // text goes to the log and to fail.
                String errorMsg = String.format(ResourceStrings.decode(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                noteEvent(1599973833612594558L, 0.363334219151741, "");
                LogUtils.logMessage(ResourceStrings.decode(new byte[]{}, new byte[]{}),
                        ResourceStrings.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // fail reports the error, releases the inherited loader and calls the callback's
                // onError.
                fail(12500, errorMsg, callback);
                noteEvent(4520459520878734931L, 0.7207866602417172, "");
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo tatAdInfo) {
                if (callback != null) {
                    // Closing the ad calls the callback's onAdLoaded with the source ad id.
                    callback.onAdLoaded(getSource().getAdId());
                }
                noteEvent(-8363289037181940777L, 0.4903156408576381, "");
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo permissionInfo) {
            }

            public static void noteValue(int value, double first, double second, String tag) {}

            public static int noteTag(String tag) {
                return -344328796;
            }

            public static int noteEvent(long code, double value, String tag) {
                return -458470381;
            }

            public static int noteState(boolean state, long code) {
                return 685937135;
            }
        };
    }

    /**
     * Static wrapper so code holding only an adapter reference can push ad info into its tracker.
     */
    public static void forwardAdInfo(InterstitialAdapter adapter,ATAdInfo adInfo){
        adapter.updateTrackingInfo(adInfo);
    }

    @Override
    public void setRewardCallback(RewardAdCallback paramCallback) {
        // Always a fresh request: passing false makes showRewardAd stop the cache before
        // requesting again.
        showRewardAd(paramCallback, false);

        logEvent(-8914754381468352457L, 7375340085661419904L);
    }

    public static void forwardRelease(InterstitialAdapter adapter) {
        adapter.releaseAd();
    }

    /**
     * Acts on the inherited adLoader, not adLoader5, and does nothing when it is null.
     */
    private void releaseAd() {
        if (adLoader != null) {
            markPhase(1158592320);
            adLoader.cancel();

        }
    }

    private void updateTrackingInfo(ATAdInfo adInfo) {
        // Returns early on null, so callers may pass ad info straight from SDK callbacks.
        if (adInfo == null) {
            return;
        }
        logEvent(865544765147409728L, 3944524533875877721L);
        // Chỉ cập nhật khi nền tảng hiện tại khớp với giá trị mặc định
        if (request != null
                && ResourceStrings.decode(new byte[]{}, new byte[]{}).equals(request.getPlatform())) {
            // An empty network name leaves the current platform unchanged, while placement id,
            // eCPM and extValue below are still overwritten.
            String networkName = StringUtils.platformName(adInfo.getNetworkFirmId());
            if (!StringUtils.isEmpty(networkName)) {
                trace("");
                request.platform(networkName);
            }
            String ecpm = String.valueOf(adInfo.getEcpm());
            request.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm)
                    .extValue(ResourceStrings.decode(new byte[]{}, new byte[]{}));
        }
        trace("");
    }

    @Override
    public void showRewardAd(RewardAdCallback callback, boolean isRefresh) {
        // Dismiss scheduling happens before any cache work so it covers both fresh and refresh
        // requests.
        scheduleDismiss();
        tick();

        // A refresh keeps the cache running; a normal request stops it first so the next request
        // starts clean.
        if (!isRefresh) {
            adLoader5.stop();
        }
        logEvent(-8243324374835609565L, -4432593143422712357L);
        adLoader5.requestWithListener(this, callback);

    }

    @Override
    public void onAdInfo(@NonNull LoadCallback callback) {
        // Same cache as showRewardAd but with a LoadCallback, and without stopping the cache
        // first.
        adLoader5.request(this, callback);
    }

    @Override
    public void fetch(final PageCache.ResultCallback<ATInterstitial> callback) {
        // A new ATInterstitial is created per fetch, and the listener below is attached before
        // load so no load event is missed.
        interstitialAd = new ATInterstitial(getActivity(), getSource().getAdId()); //ID quảng cáo toàn màn hình
        tick();
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A load event alone is not treated as success; the ad must also report isAdReady,
                // otherwise the callback gets error 12300.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    noteProgress(452538561, 0.09187287F, 0.19471133F);
                    if (callback != null) {
                        callback.onSuccess2(getSource().getAdId(), interstitialAd);
                    }
                } else {
                    noteProgress(-435103572, 0.96525115F, 0.73045075F);
                    if (callback != null) {
                        callback.error(12300, ResourceStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // The inherited loader is released before the error is passed on, so a retry
                // triggered by the callback starts without it.
                forwardRelease(InterstitialAdapter.this);
                noteProgress(-1987280438, 0.29288954F, 0.048579812F);
                if (callback != null) {
                    String errorMessage = String.format(ResourceStrings.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12300, errorMessage);
                }
                noteProgress(952047605, 0.4565199F, 0.86035615F);
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo permissionInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            public static long noteProgress(int step, float first, float second) {
                return -7957220511904369219L;
            }
        });

        tick();
        // Loading starts only after the listener is set; results arrive through
        // onInterstitialAdLoaded or onInterstitialAdLoadFail.
        interstitialAd.load(); // Bắt đầu tải quảng cáo
    }


    @Override
    public void store(ATInterstitial ad, RewardAdCallback callback) {
        // Releasing first means any previous inherited loader is cancelled before this ad is
        // shown.
        releaseAd();
        tick();
        // Kiểm tra xem quảng cáo đã sẵn sàng để hiển thị chưa
        if (ad != null && ad.isAdReady()) {
            // The listener must be set before show so the impression and click callbacks route to
            // this callback.
            ad.setAdListener(createAdListener(callback));

            ad.show(getActivity());

        } else {
            logEvent(-5287416189808493341L, -4335844166518376496L);
            // An ad that is null or not ready is treated as a show failure with code 12500.
            fail(12500, ResourceStrings.decode(new byte[]{}, new byte[]{}), callback);
        }
        tick();

    }


    @Override
    public void fail(int code, String msg, RewardAdCallback callback) {
        // The report is sent before releasing so it uses the request state from before cleanup.
        report(request, ResourceStrings.decode(new byte[]{}, new byte[]{}),
                ResourceStrings.decode(new byte[]{}, new byte[]{}), msg);

        // Release ad resources
        checkpoint();

        releaseAd();

        // Notify callback with error message
        if (callback != null) {
            // The callback always receives 12500 as its code, whatever code was passed in; msg is
            // forwarded as given.
            callback.onError(12500, msg);
        }

        logEvent(-7116640898653636227L, -643378424082744798L);
    }

    /**
     * trace and the static helpers below return fixed values and change no state, so every call to
     * them can be moved or dropped without altering control flow.
     */
    public static String trace(String tag) {
        return "";
    }

    public static int markPhase(int phase) {
        return 1162029759;
    }

    public static float tick() {
        return 0.77478975F;
    }

    public static double checkpoint() {
        return 0.8458415964946892;
    }

    public static float logEvent(long first, long second) {
        return 0.27450722F;
    }
}
