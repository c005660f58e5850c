package lib.common.app.application;

import android.app.Application;

import com.adsdk.core.config.AppConfigManager;
import com.tencent.mmkv.MMKV;

import app.net.RequestConfig;
import app.result2.AdEnabledCallback;
import app.sdk2.SdkManager;
import rrs1.cedbd8.tghpf1.splash.SplashAdManager;
import rrs1.cedbd8.tghpf1.splash.SplashConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * Application base of the splash-screen SDK. onCreate sets up storage, the request config and
 * the splash manager; once the device has signed in (the login result reaches
 * {@link #setAdEnabled(boolean)}) the splash ads and the SDK-ready hook {@link #shutdownSdk()} run,
 * once per process.
 */
public abstract class BaseSplashApplication extends Application {
    public static BaseSplashApplication instance;

    private boolean sdkReady;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SdkManager.getInstance().setApplication(this);
        MMKV.initialize(this);
        initPlatform();
        AppConfigManager.getInstance().setRequestConfig(getInitConfig());
        SplashAdManager.getInstance().init(this, getSplashConfig());
        AppConfigManager.getInstance().addCallback(new AdEnabledCallback(this));
        Class splashActivityClass = getSplashActivityClass();
        if (splashActivityClass != null) {
            IQfqModule.splashWhiteList.add(splashActivityClass.getName());
        }
    }

    /**
     * The login result: with the device signed in, the splash ads are set up and the SDK-ready
     * hook runs.
     */
    public void setAdEnabled(boolean enabled) {
        if (!enabled || sdkReady) {
            return;
        }
        sdkReady = true;
        initSplashAds();
        shutdownSdk();
    }

    public abstract void initPlatform();

    public abstract void initSplashAds();

    public abstract RequestConfig getInitConfig();

    /**
     * Runs when the SDK is ready for the app's own start-up work. Subclasses call super first.
     */
    public void shutdownSdk() {
    }

    /** The splash settings the app starts with; null means the stored or default ones. */
    public SplashConfig getSplashConfig() {
        return null;
    }

    /** The activity during which a hot start shows no splash. */
    public abstract Class getSplashActivityClass();
}
