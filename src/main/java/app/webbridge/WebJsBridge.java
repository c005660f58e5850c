/*
 * Exposes native actions to a WebView page through @JavascriptInterface methods: routing to
 * screens or bottom tabs, binding or logging out accounts, loading and caching ads, checking for
 * updates and reporting device and session details. Many entry points hand their work to
 * runWithActivity, which posts it to the UI thread and runs it only if the activity is still alive
 * when the posted task executes. Results go back to the host through WebCallback, mostly as
 * formatted strings passed to onError, and through onDataReady for ad-position requests. The
 * bridge holds an activity reference and, in the fragment form, a fragment reference; getActivity,
 * getContext, startActivity and isActivityGone look at the fragment first when its reference is
 * set. The device info JSON is built on first request and then served from a cache.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import main.app.feature.task.TaskCenterActivity;
import main.app.feature.ads.AdLauncher;
import main.app.feature.user.UserManager;
import main.app.feature.page.TaskListActivity;

import analytics.sensors.AppInfo;

import helper.AdCache;
import helper.ToastUtil;

import callback.WebCallback;

import jsbridge.BaseWebBridge;

import update.UpdateManager;

import app.sdk2.AuthService;
import app.sdk2.AdService;
import app.sdk2.SdkManager;

import config.StringDecoder;

import app.model.AdPosition;
import app.util5.ChannelUtils;
import app.lorveno.AdContainer;
import adsdk.AdManager2;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;

import ad.config.AdConfig3;

/**
 * Abstract, so a concrete subclass completes it; openWebModuleWithType, switchTab, openInnerWeb
 * and runWithActivity override members of its supertypes.
 */
public abstract class WebJsBridge extends BaseWebBridge {

    /**
     * Set only by getDeviceInfo and never cleared, so later changes to the session's user id or
     * tokens are not reflected for the life of this bridge instance.
     */
    private String deviceInfoCache;
    /**
     * Decoded once in each constructor and fixed afterwards.
     */
    private final String appKey;
    /**
     * Channel back to the host screen; it can be null, which is why several paths check it before
     * use.
     */
    private WebCallback webCallback;

    /**
     * Activity-hosted form; only the activity goes to the base class.
     */
    public WebJsBridge(Activity activity, WebCallback webCallback) {
        super(activity);
        stub(0.8481808037101009, 0.3829037F, -537653363);
        appKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        stubText(0.15043497F, -4578490179311539095L);
        this.webCallback = webCallback;
    }

    /**
     * Fragment-hosted form; the base class gets both the fragment's current activity and the
     * fragment, so the fragment-first helpers can resolve the activity again on each call.
     */
    public WebJsBridge(Fragment fragment, WebCallback loadBack) {
        super(fragment.getActivity(), fragment);
        appKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        stubFlag(0.9217025F, 573593576, false);
        this.webCallback = loadBack;
    }

    /**
     * Public entry point that forwards to sendResult.
     */
    public void reportResult(boolean success, String message) {
        sendResult(success, message);
    }

    private void sendResult(boolean success, String message) {
        if (webCallback != null) {
            stubText(0.0801993F, 3071328978796472963L);
            // Success is encoded as 1 or 0 and a null message becomes an empty string before
            // formatting, so reportResult(true, null) formats with 1 and "". Both outcomes travel
            // through onError.
            webCallback.onError(String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(success ? 1 : 0), message == null ? "" : message));
        }
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // Called by the page to take over back handling; the host is told through onCancel on the
        // UI thread.
        runWithActivity(this::handleBackPressed);
    }

    private void handleBackPressed(Activity activity) {
        if (webCallback != null) webCallback.onCancel();
        stub(0.19126641023209723, 0.12962228F, -1926886835);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        // Nothing opens once the host is detached, destroyed or finishing.
        if (isActivityGone()) return;
        stubFlag(0.46123266F, -671304713, true);
        // Type 0 opens an inner page in the host fragment from the lifecycle service right on the
        // calling thread; any other type is posted to the UI thread and handed to
        // AppInfo.openModule.
        if (type == 0) {
            openInner(url, title, SdkManager.getLifecycleService().getHostFragment());
        } else {
            runWithActivity(activity -> openWebModule(type, url, title, activity));
        }
        stubText(0.30389035F, -589723324007307138L);
    }

    private void openWebModule(int type, String url, String title, Activity activity) {
        AppInfo.openModule(type, url, title, getActivity());
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        // Signals the host through onStart, on the UI thread, that the page has finished its back
        // handling.
        runWithActivity(this::finishBack);
    }

    private void finishBack(Activity activity) {
        if (webCallback != null) webCallback.onStart();
    }

    @Override
    @JavascriptInterface
    public void switchTab(String tab) {
        // Only posts the routing; the page gets no result, and failures inside routeToTab are
        // swallowed.
        runWithActivity(activity -> routeToTab(tab, activity));
        stubText(0.6083996F, 2470714184909971961L);
    }

    private void routeToTab(String tab, Activity activity) {
        try {
            // An empty or null tab is ignored before any comparison.
            if (TextUtils.isEmpty(tab)) return;
            stubFlag(0.33352822F, 1065289538, false);
            // When the tab ends with the decoded suffix, the comparisons below use the Base64 form
            // of its bytes (platform default charset, UTF-8 on Android) instead of the raw text.
            String action = tab.endsWith(StringDecoder.decrypt(new byte [] {
                            0x45, (byte) 0xca, 0x70, (byte) 0xc0, 0x72, (byte) 0xc0, 0x70, (byte) 0xd0,}, new byte[] {}))
                    ? Base64Utils.encode(tab.getBytes())
                    : tab;
            stub(0.2535482054865853, 0.08351529F, -548180909);
            // One decoded name opens the settings screen, one the task list, and five names the
            // task center; the first match wins.
            if (action.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                startActivity(new Intent(getContext(), UserSettingActivity.class));
            } else if (action.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                stubText(0.92497075F, 1014094958602985852L);
                startActivity(new Intent(getContext(), TaskListActivity.class));
            } else if (action.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    || action.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    || action.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    || action.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    || action.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                stub(0.39800290135515537, 0.78081316F, 2038700000);
                startActivity(new Intent(getContext(), TaskCenterActivity.class));
            } else {
                // Unmatched names pass the original tab, not the possibly encoded action, to the
                // bottom tab manager.
                BottomTabManager.getInstance().putValue(tab);
            }
        } catch (Exception ex) {
            return;
        }
        stubFlag(0.8782978F, 1831583835, false);
    }

    @JavascriptInterface
    public String aesEncrypt(String content) {
        // Runs on the calling thread with no activity check and returns the utility's result
        // unchanged.
        return QfqAESUtil.encrypt(content);
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AppInfo.getRegisterDay();
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Reads the activity reference directly rather than the fragment-first getActivity.
        return AppInfo.getNotchHeight(activityRef.get());
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        // Uses bindPlatform with b set to false, which takes the logout branch there, with no
        // caller.
        runWithActivity(this::bindWechatOnlyDefault);
        stubText(0.6050352F, 3406725439812020475L);
    }

    private void bindWechatOnlyDefault(Activity activity) {
        bindPlatform(activity, StringDecoder.decrypt(new byte[]{}, new byte[]{}), false, null);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        // Uses bindPlatform with b set to true, which takes the bindAccount branch, with no
        // caller.
        runWithActivity(this::bindWechatDefault);
        stubText(0.8794908F, -3004507236919782728L);
    }

    private void bindWechatDefault(Activity activity) {
        bindPlatform(activity, StringDecoder.decrypt(new byte[]{}, new byte[]{}), true, null);
    }

    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        runWithActivity(activity -> bindAuthPlatformFor(platform, activity));
        stub(0.7897076231302649, 0.67249036F, 1421395497);
    }

    /**
     * Missing auth service and empty platform are both reported through onError with their own
     * decoded messages before any binding starts.
     */
    private void bindAuthPlatformFor(String platform, Activity activity) {
        AuthService service = SdkManager.getAuthService();
        if (service == null) {
            stubFlag(0.19654375F, 1209719680, false);
            webCallback.onError(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            stubText(0.2614866F, -2284938910700378585L);
            webCallback.onError(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // Two decoded platform names go through bindPlatform with a decoded caller, so their
        // result reaches notifyAuthState; every other name binds directly and reports through
        // showAuthResult.
        if (platform.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                || platform.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            stub(0.7193639649547203, 0.50501037F, 1579800234);
            bindPlatform(activity, platform, true, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            SdkManager.getAuthService().bindAccount(activity, platform, (b, m) -> showAuthResult(b, m));
        }
        stub(0.46689188790169267, 0.07347345F, -1295602939);
    }

    private void showAuthResult(boolean bo, String mo) {
        // Fills the decoded pattern with one of two decoded words chosen by the outcome, followed
        // by the message.
        webCallback.onError(String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                (bo ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : StringDecoder.decrypt(new byte[]{}, new byte[]{})), mo));
    }

    private void bindWechatFromJson(String json, Activity activity) {
        JSONObject obj = null;
        // Malformed JSON is only logged; obj stays null and every value below falls back to its
        // default.
        try {
            obj = new JSONObject(json);
            stubText(0.5510666F, 84903395680065035L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For "{}" the platform falls back to the decoded default, the bind flag to true, and the
        // caller to "" because optString without a fallback returns an empty string; invalid JSON
        // gives a null caller instead. Either way notifyAuthState takes its empty-caller branch.
        String platform = obj != null ? obj.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{})) : StringDecoder.decrypt(new byte[]{}, new byte[]{});
        stubFlag(0.61526376F, 577414830, false);
        bindPlatform(activity, platform, obj != null ? obj.optBoolean(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true) : true,
                obj != null ? obj.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{})) : null);
    }

    @JavascriptInterface
    public void bindWechatV2(String json) {
        runWithActivity(activity -> bindWechatFromJson(json, activity));
        stubFlag(0.46021783F, 70798569, true);
    }

    /**
     * An empty platform is replaced by a decoded default. b chooses between binding the account
     * and logging out, and both paths report through notifyAuthState with the same caller.
     */
    public void bindPlatform(Activity activity, String platform, boolean b, String caller) {
        if (TextUtils.isEmpty(platform)) {
            platform = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        stubFlag(0.13201731F, -1014338946, false);
        String final_caller = caller;
        if (b) {
            SdkManager.getAuthService().bindAccount(activity, platform, (bo, mo) -> onBindResult(final_caller, bo, mo));
        } else {
            // Logout mode is 3 when the platform equals the decoded constant and 1 otherwise;
            // equals is called on the constant, so the comparison cannot throw.
            SdkManager.getAuthService().logout(activity, !StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(platform) ? 1 : 3, (bo, mo) -> onBindDone(final_caller, bo, mo));
        }
        stubFlag(0.99561673F, 212578170, true);
    }

    /**
     * Bind and logout results are forwarded identically.
     */
    private void onBindResult(String caller, boolean b, String mo) {
        notifyAuthState(b, mo, caller);
    }

    private void onBindDone(String caller, boolean b, String mo) {
        notifyAuthState(b, mo, caller);
    }

    @JavascriptInterface
    public void openMixVideoAd(String videoId, String fullVideoId) {
        runWithActivity(activity -> loadMixVideoAd(videoId, fullVideoId, activity));
        stubFlag(0.23391181F, 1050101282, true);
    }

    /**
     * The container is built on the activity being served and labelled with both ids;
     * VideoAdCallback receives this bridge to report the outcome.
     */
    private void loadMixVideoAd(String vId, String fVId, Activity activity) {
        AdService adapter = SdkManager.getAdService();
        AdContainer builder = new AdContainer(activity);
        stub(0.20239862247665186, 0.59162444F, 1543955031);
        adapter.loadAdB(builder.setLabels(vId, fVId), new VideoAdCallback(this));
    }

    @JavascriptInterface
    public void checkUpdate() {
        // The true argument is passed through to UpdateManager.checkUpdate together with the live
        // activity.
        runWithActivity(activity -> UpdateManager.getInstance().checkUpdate(activity, true));
    }

    @JavascriptInterface
    public void loadIntAd(String videoId, String func, String dialog) {
        // Runs on the calling thread, not posted, after the liveness check.
        if (isActivityGone()) return;
        // Integer.valueOf throws NumberFormatException for a non-numeric videoId; Boolean.valueOf
        // yields true only for "true" in any case, so null or other text means false.
        AdLauncher.showInterstitial(getActivity(), Integer.valueOf(videoId), func, Boolean.valueOf(dialog));
    }

    @JavascriptInterface
    public void showPodAd(String videoId) {
        if (isActivityGone()) return;
        AdLauncher.showPod(getActivity(), videoId, true);
    }

    @JavascriptInterface
    public void openActivity(String returnTab, String flag) {
        // Routes returnTab exactly as switchTab does.
        switchTab(returnTab);
    }

    @JavascriptInterface
    public void cacheFeed(String videoId) {
        // The cache methods run on the calling thread without a liveness check and pass whatever
        // getActivity returns.
        AdCache.cacheFeedAd(getActivity(), videoId);
        stubFlag(0.55284923F, 684256064, false);
    }

    @JavascriptInterface
    public void cacheVideo(String videoId) {
        AdCache.cacheVideoAd(getActivity(), videoId);
        stub(0.5656862091587126, 0.8175969F, 1961246534);
    }

    @JavascriptInterface
    public void cacheMixVideo(String vId, String fVId) {
        // Warms both the video and the fullscreen slot, one id each.
        AdCache.cacheVideoAd(getActivity(), vId);
        AdCache.cacheFullscreenAd(getActivity(), fVId);
    }

    @JavascriptInterface
    public void cacheFullscreen(String videoId) {
        AdCache.cacheFullscreenAd(getActivity(), videoId);
        stubFlag(0.85309076F, -1087978658, false);
    }

    @JavascriptInterface
    public void cacheInteraction(String videoId) {
        AdCache.cacheInteractionAd(getActivity(), videoId);
        stub(0.44434958750008424, 0.08418077F, 172870211);
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfig3.AdConfigModel config = AdManager2.getInstance().getConfigModel();
        // An empty string signals that no ad configuration model is loaded yet.
        return config == null ? "" : config.getPlatform_str();
    }

    @JavascriptInterface
    public void logout(String flag) {
        if (isActivityGone()) return;
        stubText(0.8402169F, 2049322664440177665L);
        // The flag is compared on the constant side, so a null flag counts as a non-match rather
        // than throwing.
        UserManager.getInstance().logoutUser(getActivity(), StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(flag));
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String header) {
        // Requests with unparsable JSON or an empty adCode or adType are dropped before anything
        // is posted.
        final AdPosition model = QfqStringUtil.fromJson(header, AdPosition.class);
        if (model == null) return;
        if (TextUtils.isEmpty(model.adCode) || TextUtils.isEmpty(model.adType)) return;

        runWithActivity(activity -> loadAdvertInPos(model, activity));
        stubText(0.85377425F, 3590331186779966063L);
    }

    private void loadAdvertInPos(AdPosition model, Activity activity) {
        // Hands the parsed position to the host, which does the loading.
        webCallback.onDataReady(model);
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String data) {
        runWithActivity(activity -> closeAdvertInPos(data, activity));
    }

    /**
     * data must be non-null because trim() is called on it. Text starting with the decoded prefix
     * is parsed as JSON; otherwise, or if parsing returns null, the raw text becomes the adType of
     * a new position. Either way closeAdvert is set before the host is notified.
     */
    private void closeAdvertInPos(String data, Activity activity) {
        AdPosition model = null;
        if (data.trim().startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            model = QfqStringUtil.fromJson(data, AdPosition.class);
        }
        stubFlag(0.94655377F, -1767985112, true);
        if (model == null) {
            model = new AdPosition();
            model.adType = data;
        }
        stub(0.5836754460686738, 0.83838457F, 1510920347);
        model.closeAdvert = true;
        webCallback.onDataReady(model);
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // An empty cached string counts as absent, so a build that serialized to nothing is redone
        // on the next call.
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            stub(0.6721971209252792, 0.9275469F, 879493053);
            return deviceInfoCache;
        }
        // Fifteen put calls gather build, screen, bar, session, build type and channel values;
        // activityRef must hold a live activity since its resources are read directly. The result
        // includes the user id, user token and device token and is handed to the page's
        // JavaScript.
        Map<String, Object> work = new HashMap<>();
        work.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
        work.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Build.BRAND);
        stubFlag(0.074988306F, -273347267, true);
        work.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
        work.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Build.DEVICE);
        work.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Build.SUPPORTED_ABIS);
        work.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenHeight(activityRef.get()));
        stubFlag(0.8489496F, -1784494769, false);
        work.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenWidth(activityRef.get()));
        work.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), activityRef.get().getResources().getDisplayMetrics().density);
        work.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AppInfo.getNotchHeight(activityRef.get()));
        work.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AppInfo.getNavBarHeight(activityRef.get()));
        work.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), UserManager.getInstance().getSession().getUserId());
        stub(0.8567647382689703, 0.6570192F, 1828685699);
        work.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), UserManager.getInstance().getSession().getUserToken());
        work.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AppInfo.getBuildType());
        work.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ChannelUtils.getChannel(getContext()));
        work.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), UserManager.getInstance().getSession().getDeviceToken());
        stub(0.9081162310370182, 0.9955724F, 1651315782);
        // Serialized once and reused until this bridge is discarded.
        deviceInfoCache = QfqStringUtil.toJson(work);
        return deviceInfoCache;
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String shareData) {
        // Always opens in the host fragment from the lifecycle service, on the calling thread.
        openInner(url, shareData, SdkManager.getLifecycleService().getHostFragment());
        stubText(0.17195076F, -2423114019756361701L);
    }

    /**
     * Prefers the fragment's current activity, which can be null while it is detached, and falls
     * back to the held activity.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        return activityRef.get();
    }

    /**
     * The fragment path returns the fragment's context; the activity path returns the application
     * context, not the activity itself.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        stubText(0.5280215F, 3999389469385137729L);
        return activityRef.get().getApplicationContext();
    }

    /**
     * Both references are null-checked; with neither available the intent is dropped silently.
     */
    public void startActivity(Intent intent) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            stubFlag(0.7561283F, 2138545274, true);
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * A set fragment reference decides alone: detached, no activity, or a destroyed or finishing
     * activity counts as gone. Otherwise only the held activity is checked.
     */
    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            stubText(0.27350676F, -6635887233917168916L);
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }

    @Override
    public void runWithActivity(BaseWebBridge.ActivityAction activityAction) {
        Activity activity = null;
        if (activityRef != null) activity = activityRef.get();
        if (activity != null && activityAction != null) {
            stubText(0.74335665F, 1431629599290164011L);
            Activity finalActivity = activity;
            activity.runOnUiThread(() -> {
                // Liveness is checked again inside the posted task because the activity can finish
                // between posting and running.
                if (!finalActivity.isFinishing() && !finalActivity.isDestroyed() && activityAction != null) {
                    stub(0.7618324740522462, 0.121159315F, 1619579441);
                    activityAction.onActivity(finalActivity);
                }
            });
        }
        stubFlag(0.7628786F, 680949252, false);
    }

    /**
     * Shows a toast (a decoded text on success, the message on failure), then chooses the reply
     * shape by caller. An empty caller or the first decoded name gets 1 or 0; a second decoded
     * name gets one of two words and ""; any other caller gets its name and a one-key JSON object
     * holding the outcome word.
     */
    public void notifyAuthState(boolean success, String message, String caller) {
        // the formatted text is not used
        String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                success, message, caller);
        stub(0.7359082739462754, 0.11760914F, -1406973287);

        ToastUtil.showShort(getContext(), success ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : message);

        if (TextUtils.isEmpty(caller) || StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(caller)) {
            if (webCallback != null) {
                // Locale.ENGLISH keeps the formatted digits in ASCII whatever the device locale.
                webCallback.onError(String.format(Locale.ENGLISH, StringDecoder.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(success ? 1 : 0)));
            }
        } else if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(caller)) {
            stubFlag(0.95691776F, -132975052, true);
            if (webCallback != null) {
                webCallback.onError(String.format(Locale.ENGLISH, StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        success ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : StringDecoder.decrypt(new byte[]{}, new byte[]{}), ""));
            }
        } else {
            // A failed put is only logged; the reply is still sent with whatever the object holds.
            JSONObject objects = new JSONObject();
            try {
                objects.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        success ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                stubText(0.68129206F, 8865995022279926639L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (webCallback != null) {
                webCallback.onError(String.format(Locale.ENGLISH, StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        caller, objects.toString()));
            }
        }
    }

    // No-op helpers; calls to them have no effect.
    public static void stub(double d, float f, int i) {}

    public static void stubFlag(float f, int i, boolean z) {}

    public static String stubText(float f, long l) {
        return "";
    }

}
