/*
 * Boots the app's ad and analytics platforms from one shared singleton and reports the outcome to
 * one-shot listeners. start() initializes the state once, registers a listener and fetches the
 * OAID. It then runs SensorsTracker setup and time sync before requestConfigWithOaid uploads
 * device info. A successful response stores the config model and raw text and runs startChecks,
 * which sets up the mediation, ATSDK, union and Huawei platforms. Listeners are called on the main
 * thread and then dropped. Either way a one-time cloud-settings fetch follows, which may open
 * AnnouncementActivity. The ft/aft switches count only when the config's MD5 signature matches.
 */
package adsdk;

import ads.sdk.AdSdkInitializer;
import analytics.sensors.AppInfo;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.IHiAd;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.codec.FogDecoder;

import ads.base.AdError;

import loader.AdAnalytics;
import loader.LoadCallback;

import network.HttpCallback;
import http.HttpClient;

import views.ViewRegistry;

import request.AdRequest;

import annotations.NotNullArg;

import app.ads6.AdPositionChecker;

import app.ads.core.AdConfigCache;
import app.ads.core.AdSelector;
import app.ads.core.AppInfoUtils2;
import app.ads.core.DeviceRiskChecker;
import app.ads.core.JsonUtils;
import app.ads.core.Md5Util;
import app.ads.core.OaidCache;
import app.ads.core.PrefsHelper;
import app.ads.core.StringUtils2;

import ad.loader.TimeSyncManager;

import ads.mediation.AdStateListener;
import ads.mediation.UserInfo;

import analytics.sensors.SensorsTracker;

import app.database.FeedCounter;

import app.lifecycle3.AppForegroundTracker;

import ads.popup.view.LoadingViewFactory;

import app.ad.page.AnnouncementActivity;

import ad.config.AdConfig2;
import ad.config.AdConfig3;
import ad.config.QfqUserInfoBean;
import ad.config.SplashConfig;

import app.device.info.DeviceInfo;

public class AdManager2 {

    private static final String appIdKey = FogDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * MMKV key for the persisted flag that says the platform report was already sent;
     * setPendingCallback and reportPlatform read it, and only reportPlatform sets it.
     */
    private static final String sentFlagKey = FogDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile AdManager2 instance = null;
    private Application application;
    /**
     * Pending listeners; each is called once by dispatchCallbacks and removed, so a later result
     * needs a new registration.
     */
    private final List<AdStateListener> listeners = new ArrayList<>();
    /**
     * Null until a config response with status 0 arrives; most getters fall back to sdkConfig or
     * null while it is null.
     */
    private AdConfig3.AdConfigModel configModel;
    public UserInfo sdkConfig;
    private QfqUserInfoBean userInfo;
    private boolean initialized = false;
    /**
     * Set on the first fetchCloudConfig and never cleared here, so the cloud settings are
     * requested at most once per process.
     */
    private boolean requesting = false;
    /**
     * Full response text of the accepted config; extractToken and extractDeviceId regex-search it
     * rather than the parsed model.
     */
    private String rawConfig;
    private OaidCache deviceInfo;
    private String oaid;
    /**
     * Listener callbacks are posted here so they always run on the main looper, whatever thread
     * the HTTP or SDK callback used.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only after initHuaweiAd passes all its checks; getPlatformConfig returns null until
     * then.
     */
    private boolean huaweiInitDone;
    /**
     * Set only after initUnionAd passes its checks, before the load result is known;
     * getChannelConfig returns null until then.
     */
    private boolean channelInitDone;
    /**
     * Callback held until reportPlatform sees a matching position, unless the sent flag is already
     * stored.
     */
    private AdPositionChecker pendingCallback;
    /**
     * Created in start(); initPlatforms calls it, so start() must run before any path that reaches
     * startChecks.
     */
    private AdSdkInitializer adLoader;

    public AdManager2() {
    }

    /**
     * Uses the OAID cached by OaidCache (via getDeviceFingerprint), not a value passed down the
     * chain.
     */
    private void requestLaunch() {
        requestConfigWithOaid(getDeviceFingerprint());
        // mediation.BannerLoader.getInstance().load(application, null): that loader is not in the app.
    }

    public static AdManager2 getInstance() {
        if (instance == null) {
            synchronized (AdManager2.class) {
                if (instance == null) {
                    instance = new AdManager2();
                }
            }
        }
        return instance;
    }

    /**
     * One-shot cloud settings fetch. When the response holds the named object, it reads an int and
     * a string from it and opens AnnouncementActivity with them. Parse or start errors are
     * swallowed, and HTTP errors do nothing.
     */
    private void fetchCloudConfig() {
        if (requesting) return;
        requesting = true;
        HttpClient.getInstance().fetchSettings(new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject root = new JSONObject(response);
                    JSONObject body = root.optJSONObject(FogDecoder.decode(new byte[]{55, 70, 62, 76, 54}, new byte[]{}));
                    if (body != null) {
                        int type = body.getInt(FogDecoder.decode(new byte[]{}, new byte[]{}));
                        String msg = body.getString(FogDecoder.decode(new byte[]{}, new byte[]{}));
                        Intent intent = new Intent(getApplication(AdManager2.this), AnnouncementActivity.class);
                        // Required because the activity is started from the Application context,
                        // which has no task of its own.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra(FogDecoder.decode(new byte[]{}, new byte[]{}), msg);
                        // The int is sent as a boolean: 0 gives false, any other value gives true.
                        intent.putExtra(FogDecoder.decode(new byte[]{}, new byte[]{}), type != 0);
                        getApplication(AdManager2.this).startActivity(intent);
                    }
                } catch (Throwable ignored) {}
            }

            @Override
            public void onError(int errorCode, String message, String body) {
            }
        });
    }

    /**
     * True only when the second character is '1': "01" and "11" are on, "10" is off, and "1" is
     * off because it is shorter than two characters.
     */
    private boolean isFtFlagOn(String ftFlag) {
        return !TextUtils.isEmpty(ftFlag)
                && ftFlag.length() >= 2
                && ftFlag.charAt(1) == '1';
    }

    /**
     * Same rule as isFtFlagOn: on only if the string has at least two characters and the second is
     * '1'.
     */
    private boolean isAftFlagOn(String aftFlag) {
        return !TextUtils.isEmpty(aftFlag)
                && aftFlag.length() >= 2
                && aftFlag.charAt(1) == '1';
    }

    /**
     * On old devices with SDK level 25 or lower, listeners get success and no platform is set up
     * unless ft is enabled. Otherwise, with aft off, install-status collection in GlobalSetting is
     * disabled first. Then the mediation platforms, union ad and Huawei ad are set up in that
     * order.
     */
    private void startChecks() {
        if (StringUtils2.getSdkVersion() <= 25 && StringUtils2.isOldDevice()) {
            if (!isFtEnabled()) {
                notifyListeners(true, 0, null);
                return;
            }
        }
        if (!isAftEnabled()) {
            GlobalSetting.setEnableCollectAppInstallStatus(false);
        }

        initPlatforms();
        initUnionAd();
        initHuaweiAd();
    }

    /**
     * Loads the union ad only when all of these hold: the manufacturer matches the decoded name
     * (ignoring case), the account channel equals getChannel(), the media id is non-empty, and ft
     * is not enabled. Any failed check returns without touching channelInitDone.
     */
    private void initUnionAd() {
        if (sdkConfig == null) return;
        AdConfig2 accountType = sdkConfig.getAccountType();
        if (accountType == null) {
            return;
        }
        String channel = accountType.getChannel();
        String mediaId = accountType.getMediaId();
        if (!FogDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
                || !TextUtils.equals(channel, getChannel())
                || TextUtils.isEmpty(mediaId)) {
            return;
        }

        if (isFtEnabled()) return;
        channelInitDone = true;
        // Caching is enabled on the request, and the media id comes straight from the account
        // config that passed the checks above.
        AdRequest adRequest = new AdRequest.Builder()
                .mediaId(accountType.getMediaId())
                .enableCache(true)
                .build();
        AdAnalytics.getInstance().load(application, adRequest, new LoadCallback() {
            @Override
            public void onError(@NotNullArg AdError error) {
                String message = FogDecoder.decode(new byte[]{}, new byte[]{}) + error;
            }

            @Override
            public void onComplete() {
                String message = FogDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    /**
     * Same gate as initUnionAd without the media id check. When it passes, the flag is set and
     * HiAd is configured with INFO logging and user info enabled.
     */
    private void initHuaweiAd() {
        if (sdkConfig == null) return;
        SplashConfig accountInfo = sdkConfig.getAccountInfo();
        if (accountInfo == null) {
            return;
        }
        String channel = accountInfo.getChannel();
        if (!FogDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
                || !TextUtils.equals(channel, getChannel())) {
            return;
        }

        if (isFtEnabled()) return;
        huaweiInitDone = true;
        IHiAd hiAd = HiAd.getInstance(application);
        hiAd.initLog(true, android.util.Log.INFO);

        hiAd.setAppInstalledNotify(false);
        hiAd.setAppInstalledNotify(true);

        hiAd.setAppActivateStyle(1);
        hiAd.setAppActivateStyle(2);
        hiAd.enableUserInfo(true);
    }

    /**
     * With no config model, listeners get failure code -1. A null or empty platform list reports
     * success at once. Otherwise the first bean whose channel matches either decoded name gets
     * ATSDK set up, and adLoader.init runs whether or not a bean matched.
     */
    private void initPlatforms() {
        AdConfig3.AdConfigModel adConfigModel = getConfigModel();
        if (adConfigModel == null) {
            notifyListeners(false, -1, FogDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        List<AdConfig3.PlatformBean> platform = adConfigModel.getPlatform();
        if (platform != null && !platform.isEmpty()) {
            for (AdConfig3.PlatformBean bean : platform) {
                if (FogDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.getChannel()) || FogDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.getChannel())) {
                    initAtSdk(adConfigModel, bean.getId(), bean.getAppKey());
                    break;
                }
            }
            // Channel id looked up by a fixed decoded name and handed to the mediation
            // initializer.
            String m = AdSelector.getChannelId(FogDecoder.decode(new byte[]{}, new byte[]{}));

            // sdkConfig must be non-null here, since its region is read directly. The
            // initializer's result, success or failure with its code, is forwarded to the
            // listeners.
            adLoader.init(sdkConfig.getRegion(), m, isSdkEnabled(), new AdSdkInitializer.InitCallback() {
                @Override
                public void onFailed(int code, String message) {
                    notifyResult(AdManager2.this, false, code, message);
                }

                @Override
                public void onSuccess() {
                    notifyResult(AdManager2.this, true, 0, null);
                }
            });
        } else {
            notifyListeners(true, 0, null);
        }
    }

    /**
     * Copies only dimension entries with non-empty values into the custom map, so {a:"1", b:""}
     * becomes {a:"1"}. An empty result is not sent. Exceptions while copying are ignored so the
     * SDK init below still runs.
     */
    private void initAtSdk(AdConfig3.AdConfigModel adConfigModel, String atAppId, String atAppKey) {
        try {
            Map<String, String> dimension = adConfigModel.getDimension();
            if (dimension != null && !dimension.isEmpty()) {
                Map<String, String> custom = new HashMap<>();
                for (Map.Entry<String, String> o : dimension.entrySet()) {
                    if (!TextUtils.isEmpty(o.getValue())) {
                        custom.put(o.getKey(), o.getValue());
                    }
                }
                if (custom.size() > 0) {
                    ATSDK.initCustomMap(custom);
                }
            }
        } catch (Exception ignored) {
        }
        // These calls run after initCustomMap and before ATSDK.init, so the custom map and the
        // upload setting are in place when the SDK starts.
        ATSDK.deniedUploadDeviceInfo(FogDecoder.decode(new byte[]{}, new byte[]{}));
        ATSDK.integrationChecking(application);
        ATSDK.init(application, atAppId, atAppKey);
    }

    /**
     * Runs on the main thread via notifyListeners. Each listener gets onAdReady on success or
     * onAdStateChanged with the code and message on failure, and is removed through the iterator
     * so the list can shrink during the loop.
     */
    private void dispatchCallbacks(boolean success, int errorCode, String errorMessage) {
        if (listeners.size() > 0) {
            Iterator<AdStateListener> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                AdStateListener listener = iterator.next();
                if (success) {
                    listener.onAdReady();
                } else {
                    listener.onAdStateChanged(errorCode, errorMessage);
                }
                iterator.remove();
            }
        }
    }

    /**
     * Builds a regex from a decoded prefix, the key and a decoded suffix, and returns capture
     * group 1 of the first match in token. It returns null for an empty token, when nothing
     * matches, or on any error such as an invalid pattern.
     */
    private String matchConfigValue(String key, String token) {
        if (TextUtils.isEmpty(token)) return null;
        try {
            Pattern pattern = Pattern.compile(FogDecoder.decode(new byte[]{}, new byte[]{}) + key + FogDecoder.decode(new byte[]{}, new byte[]{}));
            Matcher matcher = pattern.matcher(token);
            if (matcher.find()) {
                return matcher.group(1);
            }
        } catch (Throwable ignored) { }
        return null;
    }

    public QfqUserInfoBean getUserInfo() {
        return userInfo;
    }

    public int getAdSdkId() {
        // Fixed id; it does not depend on any config.
        return 4036;
    }

    public Context getContext() {
        return application;
    }

    /**
     * If the sent flag is already stored, the callback's onLoad is invoked at once and it is not
     * kept; otherwise it replaces any earlier pending callback.
     */
    public void setPendingCallback(AdPositionChecker callback) {
        boolean alreadySent = MMKV.defaultMMKV().decodeBool(sentFlagKey);
        if (alreadySent) {
            if (callback != null) {
                callback.onLoad();
            }
            return;
        }

        pendingCallback = callback;
    }

    /**
     * Needs a config, a pending callback whose code matches positionId, and no stored sent flag.
     * If the config's platform string marks a target position, it tracks one event with positionId
     * and code and persists the flag. It then fires onLoad and clears the callback, so this
     * happens at most once while MMKV keeps the flag.
     */
    public void reportPlatform(String positionId, int code) {
        if (configModel == null || pendingCallback == null || !pendingCallback.matchesCode(positionId)) {
            return;
        }

        if (MMKV.defaultMMKV().decodeBool(sentFlagKey)) {
            return;
        }

        if (pendingCallback.isTargetAdPosition(configModel.getPlatform_str())) {
            JSONObject platformInfo = new JSONObject();
            try {
                platformInfo.put(FogDecoder.decode(new byte[]{}, new byte[]{}), positionId);
                platformInfo.put(FogDecoder.decode(new byte[]{}, new byte[]{}), code);
            } catch (Exception ignored) {
            }

            SensorsTracker.trackEvent2(FogDecoder.decode(new byte[]{}, new byte[]{}), platformInfo);
            MMKV.defaultMMKV().encode(sentFlagKey, true);
            pendingCallback.onLoad();
            pendingCallback = null;
        }
    }

    /**
     * A positive config appId is returned as text (1234 gives "1234"); zero, negative or no config
     * falls back to getChannelKey.
     */
    public String getAppId() {
        if (configModel != null && configModel.getAppId() > 0) {
            return configModel.getAppId() + "";
        }

        return getChannelKey();
    }

    /**
     * Defaults to true when no sdkConfig is set; otherwise mirrors its verified flag.
     */
    public boolean isSdkEnabled() {
        if (sdkConfig != null) {
            return sdkConfig.isVerified();
        }

        return true;
    }

    /**
     * Returns sdkConfig's user name, or null when there is no config or the name is empty.
     */
    public String getSdkKey() {
        if (sdkConfig != null && !StringUtils2.isEmpty(sdkConfig.getUserName())) {
            return sdkConfig.getUserName();
        }

        return null;
    }

    /**
     * Returns sdkConfig's avatar url, or null when there is no config or it is empty;
     * isConfigValid includes this value in the signed string.
     */
    public String getSdkUserId() {
        if (sdkConfig != null && !StringUtils2.isEmpty(sdkConfig.getAvatarUrl())) {
            return sdkConfig.getAvatarUrl();
        }

        return null;
    }

    /**
     * Null when userInfo, its ext or the token is missing or empty.
     */
    public String getToken2() {
        if (userInfo != null && userInfo.getExt() != null && !StringUtils2.isEmpty(userInfo.getExt().getToken())) {
            return userInfo.getExt().getToken();
        }

        return null;
    }

    public String getSdkTag() {
        return FogDecoder.decode(new byte[]{}, new byte[]{});
    }

    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public void setSdkConfig(UserInfo sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    /**
     * Returns sdkConfig's region, or null when it is absent or empty.
     */
    public String getAppKey() {
        if (sdkConfig != null && !StringUtils2.isEmpty(sdkConfig.getRegion())) {
            return sdkConfig.getRegion();
        }

        return null;
    }

    public void setUserInfo(QfqUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Assumes userInfo.getModel() is non-null whenever userInfo is set.
     */
    public String getUserId() {
        if (userInfo != null && !StringUtils2.isEmpty(userInfo.getModel().getId())) {
            return userInfo.getModel().getId();
        }

        return null;
    }

    /**
     * Prefers the config model's channel; before any config is accepted it falls back to
     * getSdkKey.
     */
    public String getChannel() {
        if (configModel != null && !StringUtils2.isEmpty(configModel.getChannel())) {
            return configModel.getChannel();
        }

        return getSdkKey();
    }

    /**
     * The value comes from AppInfo, but null is returned whenever sdkConfig is null, even if
     * AppInfo has a channel.
     */
    public String getChannelKey() {
        if (sdkConfig != null && !StringUtils2.isEmpty(AppInfo.getChannel())) {
            return AppInfo.getChannel();
        }

        return null;
    }

    public SplashConfig getPlatformConfig() {
        if (!huaweiInitDone) {
            return null;
        }

        if (sdkConfig != null) {
            return sdkConfig.getAccountInfo();
        }

       return null;
    }

    public AdConfig2 getChannelConfig() {
        if (!channelInitDone) {
            return null;
        }

        if (sdkConfig != null) {
            return sdkConfig.getAccountType();
        }

        return null;
    }

    // Static accessors used by the anonymous callbacks.
    public static void notifyResult(AdManager2 manager, boolean success, int errorCode, String errorMessage) {
        manager.notifyListeners(success, errorCode, errorMessage);
    }

    /**
     * Returns the model it stored, so callers can chain on it.
     */
    public static AdConfig3.AdConfigModel setConfigModel(AdManager2 manager, AdConfig3.AdConfigModel configModel) {
        manager.configModel = configModel;
        return configModel;
    }

    public static void runStartChecks(AdManager2 manager) {
        manager.startChecks();
    }

    public static Application getApplication(AdManager2 manager) {
        return manager.application;
    }

    public static void runReportTurns(AdManager2 manager) {
        manager.reportTurns();
    }

    /**
     * Returns the text it stored.
     */
    public static String setRawConfig(AdManager2 manager, String rawConfig) {
        manager.rawConfig = rawConfig;
        return rawConfig;
    }

    public static void requestCloudConfig(AdManager2 manager) {
        manager.fetchCloudConfig();
    }

    public AdConfig3.AdConfigModel getConfigModel() {
        return configModel;
    }

    /**
     * A signature mismatch or a missing config counts as off, whatever the raw ft string says.
     */
    public boolean isFtEnabled() {
        if (isConfigValid()) {
            return isFtFlagOn(configModel.getFt());
        }
        return false;
    }

    public boolean isAftEnabled() {
        if (isConfigValid()) {
            return isAftFlagOn(configModel.getAft());
        }
        return false;
    }

    /**
     * Compares ftSign with the MD5 of getSdkUserId, appId, channel, ft and aft joined in that
     * order. Null parts join as "null". Example: user "u", appId 7, channel "c", ft "01" and aft
     * "00" hash the string "u7c0100".
     */
    public boolean isConfigValid() {
        if (configModel != null) {
            String ft = configModel.getFt();
            String aft = configModel.getAft();
            String ftSign = configModel.getFtSign();
            String contentBuilder = getSdkUserId() + configModel.getAppId() + configModel.getChannel() + ft + aft;
            String sign = Md5Util.md5(contentBuilder);
            return !TextUtils.isEmpty(sign) && sign.equals(ftSign);
        }

        return false;
    }

    /**
     * Ignores null and listeners already present, so the same listener is notified once per
     * dispatch.
     */
    private synchronized void registerListener(AdStateListener listener) {
        if (listener == null) return;
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Runs once; later calls return at once and keep the first Application and config.
     * MMKV.initialize must come before any MMKV.defaultMMKV use.
     */
    public void initialize(Application app, UserInfo sdkConfig) {
        if (initialized) return;
        this.application = app;
        this.sdkConfig = sdkConfig;
        this.deviceInfo = new OaidCache();
        MMKV.initialize(application);
        FeedCounter.getInstance().init(this.application);
        ViewRegistry.register(new LoadingViewFactory());
        initialized = true;
    }

    public String getRawConfig() {
        return rawConfig;
    }

    /**
     * deviceInfo is null only before initialize has run.
     */
    private void initAdSdk() {
        if (deviceInfo == null) {
            // not started yet: start() runs this again
            return;
        }
        // Asynchronous: the rest of the launch chain continues in the OAID callback.
        deviceInfo.fetchOaid(application, oaid -> onAdReady(oaid));
    }

    private void onAdReady(String oaid) {
        TimeSyncManager.start(application);
        // sdkConfig must be non-null here. scheduleInit runs only when SensorsTracker calls back.
        SensorsTracker.init(application, sdkConfig.isVerified(), AppInfo.getChannel(), () -> scheduleInit());
    }

    private void scheduleInit() {
        // Waits for time sync before sending the config request.
        TimeSyncManager.whenReady(() -> requestLaunch());
    }

    /**
     * Uploads device info built from sdkConfig extras, plus the OAID when non-empty, and handles
     * the config response. Both success and error end with the cloud settings request.
     */
    public void requestConfigWithOaid(String oaid) {
        final DeviceInfo deviceInfo = new DeviceInfo();

        // ext param
        deviceInfo.setExt(sdkConfig.getExtras());

        if (!StringUtils2.isEmpty(oaid)) {
            deviceInfo.setOaid(oaid);
        }

        AppForegroundTracker.getInstance().init(application);

        HttpClient.getInstance().uploadRecord(deviceInfo, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                AdConfig3 adConfig3config = JsonUtils.fromJson(response, AdConfig3.class);
                // Accepted only when the JSON parses, has a model and reports status 0; anything
                // else goes to the failure branch.
                if (adConfig3config != null && adConfig3config.getModel() != null && adConfig3config.getStatus() == 0) {
                    rawConfig = response;
                    // The model must be stored before runStartChecks, because startChecks, the
                    // flag checks and reportTurns all read it.
                    setConfigModel(AdManager2.this, adConfig3config.getModel());
                    // Persists the turn and adTurn values from the model, then the whole response
                    // in MMKV.
                    PrefsHelper.saveInt(getApplication(AdManager2.this), FogDecoder.decode(new byte[]{}, new byte[]{}), adConfig3config.getModel().getTurn());
                    PrefsHelper.saveInt(getApplication(AdManager2.this), FogDecoder.decode(new byte[]{}, new byte[]{}), adConfig3config.getModel().getAdTurn());
                    MMKV.defaultMMKV().encode(FogDecoder.decode(new byte[]{}, new byte[]{}), response);

                    AdConfigCache.cacheAdConfig(adConfig3config.getModel());

                    runStartChecks(AdManager2.this);
                    SensorsTracker.trackInstall();
                    // ad.loader.GuideManager.startGuideDelayed(app) (download guide): that class is not in the app.
                    reportTurns();
                } else {
                    // Reports the rejected response as an event; a JSON error skips the report but
                    // listeners still get failure code -1.
                    try {
                        JSONObject outer = new JSONObject();
                        outer.put(FogDecoder.decode(new byte[]{}, new byte[]{}), FogDecoder.decode(new byte[]{}, new byte[]{}));
                        outer.put(FogDecoder.decode(new byte[]{}, new byte[]{}), response);
                        HttpClient.getInstance().reportEvent(FogDecoder.decode(new byte[]{}, new byte[]{}), outer);
                    } catch (Exception ignored) {
                    }
                    notifyResult(AdManager2.this, false, -1, FogDecoder.decode(new byte[]{}, new byte[]{}));
                    android.util.Log.e(FogDecoder.decode(new byte[]{}, new byte[]{}), FogDecoder.decode(new byte[]{}, new byte[]{}) + response);
                }
                // Runs after either branch.
                requestCloudConfig(AdManager2.this);
            }

            @Override
            public void onError(int errorCode, String message, String body) {
                // Uses body as the message when message is empty.
                String sentMessage = TextUtils.isEmpty(message) ? body : message;
                try {
                    JSONObject outer = new JSONObject();
                    outer.put(FogDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
                    outer.put(FogDecoder.decode(new byte[]{}, new byte[]{}), FogDecoder.decode(new byte[]{}, new byte[]{}) + sentMessage);
                    HttpClient.getInstance().reportEvent(FogDecoder.decode(new byte[]{}, new byte[]{}), outer);
                } catch (Exception ignored) {
                }
                android.util.Log.e(FogDecoder.decode(new byte[]{}, new byte[]{}), FogDecoder.decode(new byte[]{}, new byte[]{}) + sentMessage);
                // Failure is reported with -1, not the HTTP errorCode, which goes only into the
                // event.
                notifyResult(AdManager2.this, false, -1, sentMessage);
                requestCloudConfig(AdManager2.this);
            }
        });
    }

    /**
     * The lock covers only the post; dispatch happens later on the main looper.
     */
    private synchronized void notifyListeners(boolean success, int errorCode, String errorMessage) {
        mainHandler.post(() -> dispatchCallbacks(success, errorCode, errorMessage));
    }

    /**
     * Sends an event only when ft or aft is off, with both turn counts, both flags and the two
     * values taken from the raw config. A failure adding those fields is ignored, and phone,
     * device-risk and install details are still added before tracking.
     */
    private void reportTurns() {
        if (this.configModel == null) return;
        int turn = this.configModel.getTurn();
        int adTurn = this.configModel.getAdTurn();
        boolean ftEnabled = this.isFtEnabled();
        boolean aftEnabled = this.isAftEnabled();
        if (!ftEnabled || !aftEnabled) {
            JSONObject extra = new JSONObject();
            try {
                extra.put(FogDecoder.decode(new byte[]{}, new byte[]{}), turn);
                extra.put(FogDecoder.decode(new byte[]{}, new byte[]{}), adTurn);
                extra.put(FogDecoder.decode(new byte[]{}, new byte[]{}), ftEnabled);
                extra.put(FogDecoder.decode(new byte[]{}, new byte[]{}), aftEnabled);
                extra.put(FogDecoder.decode(new byte[]{}, new byte[]{}), extractDeviceId());
                extra.put(FogDecoder.decode(new byte[]{}, new byte[]{}), extractToken());
            } catch (Throwable ignored) {
            }

            // Same singleton as this, so the context is the Application stored by initialize.
            Context ctx = getInstance().getContext();
            StringUtils2.addPhoneInfo(ctx, extra);
            DeviceRiskChecker.fillDeviceInfo(ctx, extra);
            AppInfoUtils2.putInstallInfo(ctx, extra);
            SensorsTracker.trackEvent2(FogDecoder.decode(new byte[]{}, new byte[]{}), extra);
        }
    }

    public String extractToken() {
        return matchConfigValue(FogDecoder.decode(new byte[]{}, new byte[]{}), rawConfig);
    }

    public String extractDeviceId() {
        return matchConfigValue(FogDecoder.decode(new byte[]{}, new byte[]{}), rawConfig);
    }

    /**
     * Reads the device id lazily and caches it. An empty result is retried on the next call, and
     * an exception leaves the field unchanged.
     */
    public String getOaid() {
        if (StringUtils2.isEmpty(oaid)) {
            try {
                if (application != null) {
                    synchronized (this) {
                        oaid = StringUtils2.readDeviceId(application);
                    }
                }
            } catch (Exception ignored) {
            }
        }

        return oaid;
    }

    /**
     * The OAID cached by OaidCache; null before initialize has created it.
     */
    public String getDeviceFingerprint() {
        if (deviceInfo != null) {
            return deviceInfo.getOaid();
        }
        return null;
    }

    /**
     * Builds a new AdSdkInitializer on every call, even when already initialized, then registers
     * the listener and restarts the OAID chain.
     */
    public void start(Application application, UserInfo sdkConfig, AdStateListener listener) {
        this.adLoader = new AdSdkInitializer(application);
        if (!initialized) {
            initialize(application, sdkConfig);
        }

        registerListener(listener);
        initAdSdk();
    }

    /**
     * With a config already stored, startChecks runs again directly and every platform setup
     * repeats; otherwise the full OAID and config chain restarts.
     */
    public void requestInit(AdStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }

        if (AdManager2.getInstance().getConfigModel() != null) {
            startChecks();
            return;
        }

        initAdSdk();
    }
}
