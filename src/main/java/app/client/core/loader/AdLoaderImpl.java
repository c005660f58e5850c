/*
 * Connects the QfqAdLoader interface to the app's ad layer. Caching and cache checks go to static
 * AdPermissionHelper methods. Loading and showing go to AdLoader or AdManager2, and the caller's
 * callback is wrapped in whatever listener type those layers expect. The AdConfig-based methods
 * check config.isInvalid() first and answer onResponse(false, null) without loading. Every relayed
 * event is null-checked against the caller's callback, so callers may pass null.
 * loadVideo(AdConfig, ...) chooses between the mixed, fullscreen and rewarded video paths.
 */
package app.client.core.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.core.ad.manager.AdLoader;

import app.util2.AdPermissionHelper;

import app.ads2.AdEventAdapter;
import app.ads2.AdSdkHelper;
import app.ads2.AdSettings;
import app.ads2.VideoAdCallback;
import lorveno.VideoPlayCallback;

import ads.mediation.AdManager2;
import ads.mediation.SplashAdLoader;
import ads.mediation.RewardVideoLoader;

import app.callback.VideoSkipCallbackOne;
import app.callback.VideoSkipCallbackThree;
import app.callback.VideoSkipCallbackTwo;

import text.TextResolver;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import ad.config.AdCacheState;

/**
 * No method writes to a field, so one instance can serve every call.
 */
public class AdLoaderImpl implements QfqAdLoader {

    /**
     * Built from the runtime class's simple name, so a subclass would log under its own name; only
     * loadMixVideo logs with it.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Dispatches on ad type to the matching AdPermissionHelper.cacheTypeN preload. Types 0, 1, 3,
     * 4, 5 and 6 are handled. Type 2 or any other value matches no case and does nothing. For
     * example, type 4 calls cacheType4(activity, id), while type 2 returns without any call.
     */
    @Override
    public void cacheAd(Activity activity, int type, String adxamLocationId) {
        try {
            switch (type) {
                case 0:
                    AdPermissionHelper.cacheType0(activity, adxamLocationId);
                    trackEvent(-5789600756393171305L, -47623926, 620693, "");
                    break;

                case 1:
                    AdPermissionHelper.cacheType1(activity, adxamLocationId);
                    break;

                case 3:
                    trackEvent(-682375668887558663L, -2041204090, -117691344, "");
                    AdPermissionHelper.cacheType3(activity, adxamLocationId);
                    break;

                case 4:
                    AdPermissionHelper.cacheType4(activity, adxamLocationId);
                    trackEvent(-2868885321878777602L, 745268719, 1321636536, "");
                    break;

                case 5:
                    AdPermissionHelper.cacheType5(activity, adxamLocationId);
                    break;

                case 6:
                    trackEvent(6696048857903276155L, 164958997, 1123946042, "");
                    AdPermissionHelper.cacheType6(activity, adxamLocationId);
                    break;
            }
        } catch (Throwable throwable) {
            trackEvent(-1657541187120513710L, 1408592036, 1589293206, "");
            TextResolver.resolve(new byte[]{}, new byte[]{});
            String message = TextResolver.resolve(new byte[]{}, new byte[]{}) + throwable;
        }
    }

    /**
     * Preloads both halves of a mixed video slot: locationId2 through the type-5 cache, then
     * locationId through the type-4 cache. Unlike cacheAd, this method has no try/catch, so
     * exceptions from the helpers reach the caller.
     */
    @Override
    public void cacheMixVideo(Activity activity, String locationId, String locationId2) {
        AdPermissionHelper.cacheType5(activity, locationId2);
        trackEvent(-5076465780154362296L, 1842952966, -266576142, "");
        AdPermissionHelper.cacheType4(activity, locationId);
    }

    /**
     * Maps the ad type to the matching isCachedTypeN check. Type 2 and unknown types take the
     * default branch and return false. A Throwable from a helper is swallowed and also yields
     * false, so false means either not cached or the check failed. For example, isAdCached(a, 5,
     * id) returns isCachedType5(a, id).
     */
    @Override
    public boolean isAdCached(Activity activity, int type, String adxamLocationId) {
        try {
            switch (type) {
                case 0:
                    trackEvent(-711058480021383439L, -1398001795, 1450278505, "");
                    return AdPermissionHelper.isCachedType0(activity, adxamLocationId);

                case 1:
                    return AdPermissionHelper.isCachedType1(activity, adxamLocationId);
                case 3:
                    trackEvent(1729609065227312559L, -2119438206, -759652774, "");
                    return AdPermissionHelper.isCachedType3(activity, adxamLocationId);

                case 4:
                    return AdPermissionHelper.isCachedType4(activity, adxamLocationId);

                case 5:
                    trackEvent(-6876243545229528880L, -709077182, 127265793, "");
                    return AdPermissionHelper.isCachedType5(activity, adxamLocationId);

                case 6:
                    return AdPermissionHelper.isCachedType6(activity, adxamLocationId);

                default:
                    trackEvent(-6942411501207290370L, 21374028, 1361993518, "");
                    return false;
            }
        } catch (Throwable e) {
            TextResolver.resolve(new byte[]{}, new byte[]{});
            String message = TextResolver.resolve(new byte[]{}, new byte[]{}) + e;
        }
        // Reached only when a helper threw, because every switch branch returns.
        return false;
    }

    /**
     * Delegates to the four-argument loadFeed with a null callback; that overload null-checks
     * before forwarding, so show and error events are dropped.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adxamLocationId) {
        loadFeed(activity, container, adxamLocationId, null);
        trackEvent(-1994786879680320548L, -887739328, -1556894359, "");
    }

    /**
     * Builds AdSettings from a valid config and asks AdLoader for a fullscreen video. onResponse,
     * onVideoShow and onVideoSkip are relayed unchanged to the caller's IVideoCallback. An invalid
     * config gets onResponse(false, null) at once and AdLoader is never called.
     */
    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            trackEvent(6081120278006732203L, -762660643, -1315530735, "");
            if (callback != null) callback.onResponse(false, null); // 请求失败
            return;
        }
        trackEvent(583162495142340337L, -1894569087, 1577054757, "");

        Activity activity = config.getActivity();
        // The ad code becomes the settings URL and isVertical sets the orientation; isAutoCache
        // and isAutoBackup are applied through setEnabled and setLooping in the call below.
        AdSettings settings = new AdSettings()
                .setUrl(config.getAdCode())
                .setVerticalOrientation(config.isVertical());
        trackEvent(-1467653234838312727L, -1872212974, 1658059484, "");

        AdLoader.loadFullscreenVideo(activity, settings.setEnabled(config.isAutoCache()).setLooping(config.isAutoBackup()), new VideoAdCallback() {

            @Override
            public void onResponse(boolean success, String message) {
                if (callback != null) callback.onResponse(success, message);
            }

            @Override
            public void onVideoShow(String adCode) {
                if (callback != null) callback.onVideoShow(adCode);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) callback.onVideoSkip();
                alwaysTrue(0.4100857134939079);
            }

            public static void ignoreLong(long value) {}

            public static void ignoreLongAndFlag(long value, boolean flag) {}

            public static boolean alwaysTrue(double value) {
                return true;
            }
        });
    }

    /**
     * Loads an interstitial for the given type and location through AdLoader, passing true as its
     * fourth argument. The listener turns onAdShow into the caller's onAdShow, and both onDismiss
     * and onError into onFinish. The caller therefore sees one finish whether the ad closed or
     * failed.
     */
    @Override
    public void loadInteraction(Activity activity, int type, String adxamLocationId, QfqInteractionCallback interactionCallback) {

        AdLoader.loadInteraction(activity, type, adxamLocationId, true, new SplashAdLoader.InterstitialAdListener() {
            @Override
            public void onAdShow() {
                if (interactionCallback != null) {
                    constantLong("", 0.63828117F);
                    interactionCallback.onAdShow();
                }
            }

            // Click events do not reach interactionCallback.
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                if (interactionCallback != null) {
                    constantLong("", 0.50101024F);
                    interactionCallback.onFinish();
                }
            }

            // An error ends the flow the same way as a dismiss; the error code and message are not
            // passed on.
            @Override
            public void onError(int code, String errorMessage) {
                if (interactionCallback != null) interactionCallback.onFinish();
                constantLong("", 0.49949133F);
            }

            public static long constantLong(String text, float value) {
                return -1393350486653321307L;
            }
        });
        trackEvent(8927045413849566761L, -1617164841, -837544164, "");
    }

    /**
     * Applies the same validity check as the video loaders, but hands the caller's
     * IInteractionAdCallback to AdLoader directly rather than wrapping it, so every event comes
     * straight from AdLoader. The settings also carry the config's container view along with the
     * code, autoCache and autoBackup flags.
     */
    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                trackEvent(5581975295909596689L, -1805059036, -1892598020, "");
                callback.onResponse(false, null);
            }
            return; // 请求失败
        }
        Activity activity = config.getActivity();
        AdSettings settings = new AdSettings();
        trackEvent(-4649810845904550626L, -1810540383, 1973138749, "");

        AdLoader.loadInteractionFullAd(activity,
                settings.setUrl(config.getAdCode())
                        .setContainer(config.getContainer())
                        .setEnabled(config.isAutoCache())
                        .setLooping(config.isAutoBackup()), callback);
        trackEvent(5698480103061696151L, 1894445213, -528188838, "");
    }

    /**
     * Shows a mixed reward video built from two ad codes. AdManager2's interstitial loader
     * supplies a RewardVideoLoader for getAdCode() and getAdCode2(). If it returns null, the
     * failure is logged under TAG and the caller gets onResponse(false, null). Otherwise
     * showRewardVideo runs with a listener that relays show, click and skip. Errors become
     * onResponse(false, null).
     */
    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            trackEvent(-139676822404648000L, -729896605, -171454165, "");
            if (callback != null) callback.onResponse(false, null); // 请求失败
            return;
        }
        trackEvent(4484895819609846308L, 176406844, 407353455, "");

        String adCode = TextResolver.resolve(new byte[]{}, new byte[]{}) + config.getAdCode();
        // Both codes come from the same config; getRewardVideo may return null, and that case is
        // handled just below.
        RewardVideoLoader rewardVideo = AdManager2.getInterstitialLoader().getRewardVideo(config.getActivity(), config.getAdCode(), config.getAdCode2());
        if (rewardVideo == null) {
            Log.e(TAG, TextResolver.resolve(new byte[]{}, new byte[]{}));
            if (callback != null) callback.onResponse(false, null); // 请求失败
            return;
        }
        trackEvent(4119934242723420880L, 1937967085, -815654842, "");


        // The listener and config.isAutoCache() are passed together; the caller hears about
        // success only through onAdClose.
        rewardVideo.showRewardVideo(new RewardVideoLoader.RewardVideoListener() {
            @Override
            public void onAdShow(String code) {
                if (callback != null) callback.onVideoShow(code);
                constantLong(false, true, true);
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) callback.onResponse(false, null);
            }

            @Override
            public void onClick() {
                if (callback != null) callback.onAdVideoBarClick();
                alwaysTrue("", "", 0.7902586850965804);
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) callback.onVideoSkip();
            }

            // Success is reported only when the ad closes, with cacheState.getRealShowAdCodeId()
            // as the message, so the caller learns which of the two codes actually played.
            @Override
            public void onAdClose(AdCacheState cacheState) {
                String tag = TAG;
                String message = TextResolver.resolve(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(cacheState);
                ignoreArgs(-184735823, true, true, 0.8097783F);
                if (callback != null) callback.onResponse(true, cacheState.getRealShowAdCodeId());
            }

            public static float constantFloat(float value, double factor) {
                return 0.44864625F;
            }

            public static void ignoreArgs(int value, boolean first, boolean second, float factor) {}

            public static long constantLong(boolean first, boolean second, boolean third) {
                return -229149958648354750L;
            }

            public static boolean alwaysTrue(String first, String second, double factor) {
                return true;
            }
        }, config.isAutoCache());
        trackEvent(-4949583046664557321L, 1619386717, -1486755752, "");
    }

    /**
     * Passes straight through to AdLoader.loadCpuAd; the callback is not wrapped, so its null
     * handling is left to AdLoader.
     */
    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback callback) {
        AdLoader.loadCpuAd(activity, container, adCode, callback);
    }

    /**
     * Delegates to the seven-argument overload with 0 for both width and height.
     */
    @Override
    public void loadNativeFeed(Activity activity, int style, ViewGroup container, String adxamLocationId, QfqFeedCallback callback) {
        loadNativeFeed(activity, style, container, 0, 0, adxamLocationId, callback);
        trackEvent(4739087607148400430L, -1623583974, 1807414756, "");
    }

    /**
     * Follows the same steps as loadFullscreenVideo but routes to AdLoader.loadRewardedVideo. An
     * invalid config answers onResponse(false, null), and the relayed events map one to one onto
     * the caller's onResponse, onVideoShow and onVideoSkip.
     */
    @Override
    public void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            trackEvent(9095157014664662527L, -793243780, 1183082455, "");
            if (callback != null) callback.onResponse(false, null);
            return;
        }
        trackEvent(7054861221455029360L, 412465107, 964504274, "");

        Activity activity = config.getActivity();
        AdSettings settings = new AdSettings()
                .setUrl(config.getAdCode())
                .setVerticalOrientation(config.isVertical());
        trackEvent(-8243007025415335394L, 1061756035, 1623651511, "");

        AdLoader.loadRewardedVideo(activity, settings.setEnabled(config.isAutoCache()).setLooping(config.isAutoBackup()), new VideoAdCallback() {

            @Override
            public void onResponse(boolean success, String message) {
                if (callback != null) callback.onResponse(success, message);
                constantFloat(-5507698169315376428L, 8396893210941414724L);
            }

            @Override
            public void onVideoShow(String adCode) {
                if (callback != null) callback.onVideoShow(adCode);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) callback.onVideoSkip();
                constantFloat(-716103016060461596L, 3921148203620048881L);
            }

            public static float constantFloat(long first, long second) {
                return 0.23658848F;
            }

            public static double constantDouble() {
                return 0.21880934246886474;
            }
        });
        trackEvent(5841371681116888692L, -1080073316, -535741520, "");
    }

    /**
     * Passes the splash request and the caller's callback unchanged to AdLoader.loadSplash.
     */
    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback) {
        AdLoader.loadSplash(activity, container, adCode, callback);
        trackEvent(254183525165269334L, -1472937402, 615512056, "");
    }

    /**
     * Wraps the caller's callback in VideoSkipCallbackTwo before handing it to AdLoader. The two
     * dialog overloads below use VideoSkipCallbackThree and VideoSkipCallbackOne instead.
     */
    @Override
    public void loadVideo(Activity activity, int type, String locationId, QfqVideoCallback callback) {
        AdLoader.loadVideo(activity, type, locationId, new VideoSkipCallbackTwo(callback));
    }

    /**
     * Dialog variant with a toast, a count and a unit; it wraps the callback in
     * VideoSkipCallbackThree.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int type, String adxamLocationId, String toast, int count, String unit, QfqVideoCallback callback) {
        AdLoader.loadVideoWithDialog(activity, type, adxamLocationId, toast, count, unit, new VideoSkipCallbackThree(callback));
    }

    /**
     * Overload for QfqVideoCallback2. onVideoShow becomes onAdShow, and onResponse becomes
     * onFinish(success), which drops the message string.
     */
    @Override
    public void loadVideo(Activity activity, int type, String locationId, QfqVideoCallback2 callback2) {
        AdLoader.loadVideo(activity, type, locationId, new VideoPlayCallback() {
            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    constantInt("", true, 0.012823792813744905, 0.057868204165908765);
                    callback2.onAdShow();
                }
            }

            // A skip is not reported to callback2; instead this listener registers itself with
            // AdSdkHelper.
            @Override
            public void onVideoSkip() {
                AdSdkHelper.register(this);
            }

            @Override
            public void onResponse(boolean success, String message) {
                if (callback2 != null) {
                    constantInt("", false, 0.20978815112327476, 0.2673436956170542);
                    callback2.onFinish(success);
                }
            }

            public static int constantInt(String text, boolean flag, double first, double second) {
                return -2142901217;
            }
        });
        trackEvent(-8436668212660813881L, -463281417, -1208599243, "");
    }

    /**
     * Dialog variant with two text fields; it wraps the callback in VideoSkipCallbackOne.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int type, String adxamLocationId, String text1, String text2, QfqVideoCallback callback) {
        AdLoader.loadVideoWithDialog(activity, type, adxamLocationId, text1, text2, new VideoSkipCallbackOne(callback));
        trackEvent(-6659798032617771195L, -80016494, -2002302288, "");
    }

    /**
     * Loads a feed ad into the container and adapts AdEventAdapter events for the caller. super
     * runs first so the adapter's own handling happens, and then onAdShow and onError(code, msg)
     * are forwarded as onAdShow and onAdError. Any other adapter event keeps its base behaviour
     * and is not forwarded.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adxamLocationId, QfqFeedCallback callback) {
        AdLoader.loadFeed(activity, container, adxamLocationId, new AdEventAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                fixedFloat(458974962846005280L);
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                fixedFloat(-6116888211396947075L);
                if (callback != null) callback.onAdError(code, msg);
            }

            public static long constantLong(boolean flag, double factor) {
                return -3426231913881427309L;
            }

            public static float constantFloat(long value, String first, boolean flag, String second) {
                return 0.98896134F;
            }

            public static float fixedFloat(long value) {
                return 0.7088602F;
            }
        });
        trackEvent(1672213358766240023L, -1757117716, 275633021, "");
    }

    /**
     * Passes everything through to AdLoader.loadNativeFeed, including width and height as given;
     * the five-argument overload sends 0 for both.
     */
    @Override
    public void loadNativeFeed(Activity activity, int style, ViewGroup container, int width, int height, String adxamLocationId, QfqFeedCallback callback) {
        AdLoader.loadNativeFeed(activity, style, container, width, height, adxamLocationId, callback);
        trackEvent(-6425298681196542773L, -1077186125, -2009795426, "");
    }

    /**
     * Picks the video path from config flags in priority order: isLoadMixVideo wins over
     * isLoadFullScreenVideo, and anything else falls back to rewarded video. For example, a config
     * with both flags set goes to loadMixVideo. Each target does its own isInvalid check.
     */
    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isLoadMixVideo()) {
            trackEvent(5420080522210105405L, 997967161, 501411599, "");
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            trackEvent(2837732200448801313L, 714396882, -18026264, "");
            loadRewardedVideo(config, callback);
        }
    }

    /**
     * Checks validity, builds one VideoAdCallback that relays response, show and skip to the
     * caller, and passes it to one of two AdLoader dialog variants.
     */
    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) callback.onResponse(false, null);
            return;
        }
        trackEvent(-7928169309548394055L, 537764622, -1560133504, "");

        VideoAdCallback adCallback = new VideoAdCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                if (callback != null) callback.onResponse(success, message);
            }

            @Override
            public void onVideoShow(String adCode) {
                if (callback != null) callback.onVideoShow(adCode);
                ignoreArgs(-7447614460272884463L, "");
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) callback.onVideoSkip();
            }

            public static void ignoreArgs(long value, String text) {}
        };
        trackEvent(971265921990266390L, 1237989039, -1731827389, "");

        // Dialog type 1 uses the pre-description, number and unit from the config. Every other
        // value, including 0, uses the two-text form with getText1 and getText2.
        if (config.getDialogType() == 1) {
            AdLoader.loadVideoWithDialog(config.getActivity(), config.getAdType(),
                    config.getAdCode(), config.getPreDesc(), config.getNumber(),
                    config.getUnit(), adCallback
            );
        } else {
            AdLoader.loadVideoWithDialog(config.getActivity(), config.getAdType(),
                    config.getAdCode(), config.getText1(), config.getText2(), adCallback
            );
        }
        trackEvent(-75744845639453782L, -1079880759, 752688030, "");
    }

    /**
     * Uses the same event relay as the four-argument loadFeed: onAdShow and onError are forwarded
     * after the adapter's own handling runs.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, int adCount, String adxamLocationId, QfqFeedCallback callback) {
        AdLoader.loadFeed(activity, container, adxamLocationId, new AdEventAdapter() {

            @Override
            public void onAdShow() {
                super.onAdShow();
                ignoreArgs(8587594685593881933L, 1632504815, "", 2077457803);
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                ignoreArgs(91899791585531473L, -1902613896, "", 1697271061);
                if (callback != null) callback.onAdError(code, msg);
            }

            public static void doNothing() {}

            public static void ignoreArgs(long value, int first, String text, int second) {}

            public static long constantLong(long value, double factor) {
                return -4006397370988505257L;
            }
        });
    }

    /**
     * Returns a fixed value whatever its arguments are and has no side effects, so the calls to it
     * across this class leave control flow and callbacks unchanged.
     */
    public static double trackEvent(long param1, int param2, int param3, String param4) {
        return 0.48953476910492244;
    }

    /**
     * Reports the result to a possibly null QfqVideoCallback; msg is not forwarded because
     * onFinish takes only the success flag.
     */
    public static void notifyVideoFinish(QfqVideoCallback videoCallback, boolean result, String msg) {
        if (videoCallback != null) {
            videoCallback.onFinish(result);
        }
        trackEvent(4869322314261120289L, 51342661, 562249066, "");
    }

    /**
     * Same behaviour as notifyVideoFinish; the trackEvent call sits inside the null check instead
     * of after it.
     */
    public static void notifyVideoFinishLogged(QfqVideoCallback videoCallback, boolean result, String msg) {
        if (videoCallback != null) {
            trackEvent(-2777438744007267521L, -1116605249, 79540363, "");
            videoCallback.onFinish(result);
        }
    }

    /**
     * Same as notifyVideoFinishLogged: it calls onFinish(result) only when the callback is
     * non-null.
     */
    public static void notifyVideoFinishTraced(QfqVideoCallback videoCallback, boolean result, String msg) {
        if (videoCallback != null) {
            trackEvent(9106704073931318960L, -1423775185, -2099964745, "");
            videoCallback.onFinish(result);
        }
    }
}
