/*
 * Decides whether, and which, ad to show for each ad type, and routes the request either to the
 * popup helper or to the SDK ad service. A lazily created singleton reads a JSON config from an
 * app asset once and stores it in the static cachedConfig. Every isXBlocked check combines the
 * global ignore state from isAdIgnored with a per-type boolean flag from that config.
 * showInterstitialAd, showFeedAd and showSplashAd return early when their check is true, while
 * loadAd and showAdByType make no such check.
 */
package app.ads;

import app.util2.AdPopupHelper;
import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import config.StringDecoder;

import app.util5.FileUtils;
import app.util5.LazyHolder;
import app.util5.NumberFormatUtils;

import app.sdk2.SdkManager;

import app.lorveno.AdContainer;

import app.callback.AdCallbacks.AdEventCallback;

import vch.qqf.common.ad.AdManager;

public class AdController {

    /**
     * requestAd calls this when the ad type is -1, instead of loading an ad.
     */
    public interface CancelCallback {
        void onCancel();
    }

    /**
     * Runs on the first getValue and reads the asset text; only non-empty text is parsed and
     * stored. Malformed JSON is printed and skipped, which leaves cachedConfig as it was, but a
     * controller is still returned.
     */
    private static LazyHolder<AdController> singletonHolder = new LazyHolder<AdController>() {
        @Override
        public AdController create() {
            try {
                String json = FileUtils.readAssetText(Utils.getApp(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                stubString(false, 0.06852297573831745, 3908464111386004063L);
                if (!TextUtils.isEmpty(json)) {
                    setConfig(new JSONObject(json));
                }
                stubString(false, 0.663579050990507, -3512438940517027753L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new AdController();
        }

        public static float stubFloatValue(int seed, String first, String second, int count) { return 0.22465688F; }
        public static String stubText(float ratio, String label) { return "taminakkt"; }
        public static String stubString(boolean flag, double ratio, long seed) { return ""; }
        public static long stubLong(String name, boolean flag, String tag, boolean enabled) { return -8874646510923687995L; }
    };
    /**
     * Static, so it is shared by every caller. When it is null, isConfigFlagSet and the config
     * part of isAdIgnored read every flag as false.
     */
    private static JSONObject cachedConfig;

    public static AdController getInstance() {
        return singletonHolder.getValue();
    }

    /**
     * Through optBoolean, a missing key yields false, the same result as a null config.
     */
    private boolean isConfigFlagSet(String configKey) {
        return cachedConfig != null && cachedConfig.optBoolean(configKey);
    }

    /**
     * Replaces the shared config for all instances and returns the same object.
     */
    public static JSONObject setConfig(JSONObject config) {
        cachedConfig = config;
        return config;
    }
    /**
     * The choice is made inside the config service callback. A non-null config with the flag set
     * shows the popup for fallbackKey; a null config or an unset flag shows the popup for
     * cacheKey.
     */
    public void showAd(Activity activity, String cacheKey, String fallbackKey) {
        SdkManager.getConfigService().requestConfig(cfg -> {
            if (cfg != null && cfg.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AdController.trackMetric(0.5454718621109594, 0.35181546F, 0.41104241599023306, 0.49346308050986853);
                AdPopupHelper.showPopup(activity, fallbackKey);
            } else {
                AdPopupHelper.showPopup(activity, cacheKey);
            }
        });
        AdController.trackMetric(0.8925943443762742, 0.9814587F, 0.13269144252733567, 0.6469829355132096);
    }

    /**
     * Maps the type to a popup key: 2 uses slotName and 3 uses slotId. Type -1 shows nothing, and
     * any other value, for example 0 or 1, falls back to slotKey.
     */
    public void showAdByType(Activity activity, int adType, String slotKey, String slotName, String slotId) {
        switch (adType) {
            case -1:
                AdController.reportEvent(0.5795165505373442, -1740521141, "", 2409877431447469952L);
                break;
            case 2:
                AdPopupHelper.showPopup(activity, slotName);
                break;
            case 3:
                AdPopupHelper.showPopup(activity, slotId);
                AdController.buildAdKey(0.5234249096149474, false, 0.72380984F, 0.4433103985089415);
                break;
            default:
                AdPopupHelper.showPopup(activity, slotKey);
                break;
        }
    }

    /**
     * Returns before showing anything when isInterstitialBlocked is true; splash follows the same
     * pattern with its own check.
     */
    public void showInterstitialAd(Activity activity) {
        if (isInterstitialBlocked()) {
            return;
        }
        AdController.trackMetric(0.4441429894094584, 0.27006817F, 0.0810157843567636, 0.526689123596367);
        AdPopupHelper.showPopup(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void showFeedAd(Activity activity) {
        if (isFeedBlocked()) {
            return;
        }
        AdController.reportEvent(0.38893056339739895, 216423943, "", -3706774740510085875L);
        // Feed goes through showAd, so the config service picks which of the two keys is shown.
        showAd(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void showSplashAd(Activity activity) {
        if (isSplashBlocked()) {
            return;
        }
        AdController.trackMetric(0.4959168748491718, 0.08103198F, 0.8806201749242648, 0.828103464452215);
        AdPopupHelper.showPopup(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isFullScreenBlocked() {
        return isAdIgnored() || isConfigFlagSet(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same as requestAd, with canFinish fixed to true.
     */
    public void loadAd(Activity activity, int adTypeFlag, final String slotId, final String slotDesc, final String placementId, final CancelCallback cancelCallback, final AdEventCallback adListener, final AdEventCallback renderListener) {
        requestAd(activity, adTypeFlag, slotId, slotDesc, placementId, true, cancelCallback, adListener, renderListener);
        AdController.buildAdKey(0.6005487535353465, true, 0.46765333F, 0.06242533504337666);
    }

    public boolean isSplashBlocked() {
        return isAdIgnored() || isConfigFlagSet(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public boolean isInterstitialBlocked() {
        return isAdIgnored() || isConfigFlagSet(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * True when the AdManager ignore check passes or the cached config sets the global flag. A
     * null cachedConfig leaves only the AdManager check.
     */
    public boolean isAdIgnored() {
        return AdManager.getInstance().isIgnoreAd(StringDecoder.decode(new byte[]{}, new byte[]{})) || cachedConfig != null && cachedConfig.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isBannerBlocked() {
        return isAdIgnored() || isConfigFlagSet(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * 加载广告
     *
     * @param adTypeFlag    广告类型标识
     * @param slotId        广告位id
     */
    public void requestAd(Activity activity, int adTypeFlag, final String slotId, final String slotDesc, final String placementId, boolean canFinish, final CancelCallback cancelCallback, final AdEventCallback adLoadListener, final AdEventCallback adRenderListener) {
        // Type -1 loads nothing and only calls cancelCallback when one is given. Type 2 loads
        // slotDesc through loadAdB, type 3 loads placementId through loadAdA, and every other type
        // shows a reward ad for slotId. adRenderListener is used only by type 3. canFinish goes to
        // setVisible on each container.
        switch (adTypeFlag) {
            case -1:
                AdController.buildAdKey(0.8124972516195317, true, 0.03883618F, 0.9720687250250667);
                if (cancelCallback != null) {
                    cancelCallback.onCancel();
                }
                break;
            case 2:
                SdkManager.getAdService().loadAdB(new AdContainer(activity, slotDesc).setVisible(canFinish), adLoadListener);
                AdController.mapResultCode(-1232645021);
                break;
            case 3:
                SdkManager.getAdService().loadAdA(new AdContainer(activity, placementId).setVisible(canFinish), adRenderListener);
                break;
            default:
                SdkManager.getAdService().showRewardAd(new AdContainer(activity, slotId).setVisible(canFinish), adLoadListener);
                break;
        }
        AdController.buildAdKey(0.8730484768777079, true, 0.72612035F, 0.03683101268752165);
    }

    public boolean isFeedBlocked() {
        return isAdIgnored() || isConfigFlagSet(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isRewardBlocked() {
        return isAdIgnored() || isConfigFlagSet(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Does nothing while the banner check blocks or the SDK is not ready. Otherwise it reads an
     * int setting from the activity and asks the config service for that type. It shows the popup
     * only when the returned value differs from the string produced by StringDecoder.
     */
    public void checkAndShowAd(final Activity activity) {
        if (isBannerBlocked() || !SdkManager.getSdkInfo().isReady()) {
            return;
        }
        SdkManager.getConfigService().fetchConfigByType(NumberFormatUtils.getIntSettingFromContext(activity, StringDecoder.decode(new byte[]{}, new byte[]{})), value -> {
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)) {
                AdController.reportEvent(0.16428468105483318, 1120046554, "", -4917467213710414228L);
                AdPopupHelper.showPopup(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }
    public static float reportEvent(double delay, int type, String payload, long timestamp) { return 0.46141338F; }
    public static double trackMetric(double value, float ratio, double factor, double limit) { return 0.31046863416919035; }
    public static int mapResultCode(int code) { return -1435736663; }
    public static String buildAdKey(double seed, boolean flag, float threshold, double jitter) { return ""; }
}
