/*
 * Start-up base for the app process. onCreate registers the SDK services, starts MMKV, builds the
 * request config from the subclass, starts the ad SDK and the splash manager, and adds the splash
 * activity to the splash white list. The later start-up work waits for setAdEnabled(true). That
 * method runs the splash ads, the configured SDK start, the web engine and then shutdownSdk, at
 * most once per process. Subclasses supply the platform set-up, the splash ads, the initial config
 * and the splash activity.
 */
package lib.common.app.application;

import android.app.Application;

import com.adsdk.core.config.AppConfigManager;
import com.tencent.mmkv.MMKV;

import ad.loader.SdkInitializer;
import app.ads.provider.AdProvider;
import app.ads.provider.OneKeyLoginHandler;
import app.floatwindow.FloatCallback;
import app.floatwindow.FloatViewManager;
import app.net.RequestConfig;
import app.request.RequestParams;
import app.result2.AdEnabledCallback;
import app.sdk2.AdService;
import app.sdk2.AppLifecycle;
import app.sdk2.AppSdkInfo;
import app.sdk2.AuthService;
import app.sdk2.ConfigService;
import app.sdk2.HttpRequestClient;
import app.sdk2.RemoteConfigService;
import app.sdk2.RequestClient;
import app.sdk2.SdkInfo;
import app.sdk2.SdkManager;
import app.sdk2.UserService;
import app.user.AccountService;
import cn.evrizo.raise_chickens.web.WebLifecycleService;
import rrs1.cedbd8.tghpf1.splash.SplashAdManager;
import rrs1.cedbd8.tghpf1.splash.SplashConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * Application base of the splash-screen SDK. onCreate registers the ad, page and config services and
 * sets up storage, the request config (handed to the SDK as its callback), the ad SDK and the
 * splash manager; once the device has signed in
 * (the login result reaches {@link #setAdEnabled(boolean)}) the splash ads, the ad SDK start, the
 * web engine and the SDK-ready hook {@link #shutdownSdk()} run, once per process.
 */
public abstract class BaseSplashApplication extends Application {
    /**
     * Set at the start of onCreate, so anything created later in onCreate can reach the
     * application through it.
     */
    public static BaseSplashApplication instance;

    /**
     * Guards setAdEnabled so its start-up work runs only once; a later false does not reset it.
     */
    private boolean sdkReady;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The application is handed to SdkManager before any service is registered with it.
        SdkManager.getInstance().setApplication(this);
        SdkManager.getInstance().registerService(AdService.class, new AdProvider());
        SdkManager.getInstance().registerService(AppLifecycle.class, new WebLifecycleService(this));
        SdkManager.getInstance().registerService(AuthService.class, new OneKeyLoginHandler());
        SdkManager.getInstance().registerService(UserService.class, new AccountService());
        SdkManager.getInstance().registerService(SdkInfo.class, new AppSdkInfo(this));
        SdkManager.getInstance().registerService(RequestClient.class, new HttpRequestClient());
        SdkManager.getInstance().registerService(ConfigService.class, new RemoteConfigService());
        // MMKV must be initialized before any MMKV use, including MMKV.defaultMMKV in
        // ActivityLifecycleTracker.
        MMKV.initialize(this);
        // Reset first, then initPlatform runs, and only after that is the subclass's config
        // stored.
        AppConfigManager.getInstance().reset();
        initPlatform();
        AppConfigManager.getInstance().setRequestConfig(getInitConfig());
        // Read back from AppConfigManager rather than calling getInitConfig a second time, so the
        // request params below match what was stored.
        RequestConfig initConfig = AppConfigManager.getInstance().getRequestConfig();
        SdkManager.getInstance().setCallback(new RequestParams()
                .setAppId(AppConfigManager.getInstance().getAppId(this))
                .setChannel(initConfig.getChannelId())
                .setJson(initConfig.getExtraParams()));
        // First SDK start, with the built config; setAdEnabled later starts the SDK again with the
        // same config.
        SdkInitializer.initSdk(this, AppConfigManager.getInstance().getRequestConfig().getBuiltConfig(this));
        SplashAdManager.getInstance().init(this, getSplashConfig());
        // Registered after the SDK start, so it sees the config that has just been set.
        AppConfigManager.getInstance().addCallback(new AdEnabledCallback(this));
        FloatViewManager.getInstance().registerLifecycle(this, new FloatCallback());
        Class splashActivityClass = getSplashActivityClass();
        if (splashActivityClass != null) {
            // The class name, not the class, goes into the list.
            IQfqModule.splashWhiteList.add(splashActivityClass.getName());
        }
    }

    /**
     * The login result: with the device signed in, the splash ads are set up and the SDK-ready
     * hook runs.
     */
    public void setAdEnabled(boolean enabled) {
        // A false value does nothing, and so does any call after the first true one.
        if (!enabled || sdkReady) {
            return;
        }
        // Set before the work starts, so a repeat call made during the steps below returns at
        // once.
        sdkReady = true;
        initSplashAds();
        SdkInitializer.initSdkWithConfig(this,
                AppConfigManager.getInstance().getRequestConfig().getBuiltConfig(this), null);
        SdkInitializer.initWebEngine(this);
        // Runs last, after the splash ads, the SDK start and the web engine.
        shutdownSdk();
    }

    public abstract void initPlatform();

    public abstract void initSplashAds();

    public abstract RequestConfig getInitConfig();

    /**
     * Runs when the SDK is ready for the app's own start-up work. Subclasses call super first.
     */
    public void shutdownSdk() {
        // Subclasses that override this call super first, so this registerConfig(null) runs before
        // their own work.
        SdkInitializer.registerConfig(null);
    }

    /** The splash settings the app starts with; null means the stored or default ones. */
    public SplashConfig getSplashConfig() {
        // Passed straight to SplashAdManager.init in onCreate.
        return null;
    }

    /** The activity during which a hot start shows no splash. */
    public abstract Class getSplashActivityClass();
}
