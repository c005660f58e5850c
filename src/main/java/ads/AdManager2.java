/*
 * Routes ad requests to a per-type implementation looked up in AdRegistry, and passes the
 * account-verification calls straight to PhoneAuthLogin. Callers use the single shared instance
 * from getInstance. Each ad method looks up the implementation for its type on every call, so
 * nothing is cached here. When the registry returns null, the request is dropped and the callback
 * is not invoked.
 */
package ads;

import android.app.Activity;

import app.ads4.AdLoaderCallbacks;

import app.auth.PhoneAuthLogin;

import app.build.AdRegistry;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 单例实现，按类型转发到对应的实现
 */
public class AdManager2 implements AdLoaderCallbacks {

    /**
     * Shared instance, created lazily and assigned only while the class lock is held in
     * getInstance.
     */
    private static AdManager2 instance;

    private AdManager2() {
        computeRatio(0.525276F);
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static AdManager2 getInstance() {
        if (instance == null) {
            computeRatio(0.28362942F);
            synchronized (AdManager2.class) {
                if (instance == null) {
                    instance = new AdManager2();
                }
                computeRatio(0.5277364F);
            }
        }
        return instance;
    }

    @Override
    public void loadAdWithCallback(Activity activity, String code, int type, AdLoaderCallbacks.AdResultCallback callback) {
        // A null result means no implementation for this type, so the call does nothing and the
        // callback never fires.
        AdLoaderCallbacks adUtil = AdRegistry.getAdByType(type);
        ensureInitialized();
        if (adUtil != null) {
            adUtil.loadAdWithCallback(activity, code, type, callback);
        }
    }

    @Override
    public void showAdWithCallback(Activity activity, String code, int type, AdLoaderCallbacks.AdResultCallback callback) {
        AdLoaderCallbacks adUtil = AdRegistry.getAdByType(type);
        if (adUtil != null) {
            ensureInitialized();
            adUtil.showAdWithCallback(activity, code, type, callback);
        }
    }

    @Override
    public void preloadAd(Activity activity, String code, int type, AdLoaderCallbacks.AdResultCallback callback) {
        AdLoaderCallbacks adUtil = AdRegistry.getAdByType(type);
        ensureInitialized();
        if (adUtil != null) {
            adUtil.preloadAd(activity, code, type, callback);
        }
    }

    @Override
    public void reportSdkInfo(QfqSdkInfo qfqSdkInfo) {
        // Uses the implementation registered for type 2, whatever SDK info is passed.
        AdLoaderCallbacks adUtil = AdRegistry.getAdByType(2);
        ensureInitialized();
        if (adUtil != null) {
            adUtil.reportSdkInfo(qfqSdkInfo);
        }
    }

    @Override
    public void closeAd(Activity activity, String code, int type) {
        AdLoaderCallbacks adUtil = AdRegistry.getAdByType(type);
        if (adUtil != null) {
            ensureInitialized();
            adUtil.closeAd(activity, code, type);
        }
    }

    /** Whether account verification is off (see {@link PhoneAuthLogin#isDisabled()}). */
    public boolean isDisabled() {
        return PhoneAuthLogin.isDisabled();
    }

    /** Authorises the given login type (one-key phone verification). */
    public void requestAuth(Activity activity, String appId, int type, PhoneAuthLogin.Listener listener) {
        // appId is not passed on. requestAuth, login and logout all make the same
        // PhoneAuthLogin.start call, so they differ only in name.
        PhoneAuthLogin.start(activity, type, listener);
    }

    /** Logs in or binds the account with the given login type. */
    public void login(Activity activity, String appId, int type, PhoneAuthLogin.Listener listener) {
        PhoneAuthLogin.start(activity, type, listener);
    }

    /** Logs in with a login type that has no handler of its own in the auth service. */
    public void logout(Activity activity, String appId, int type, PhoneAuthLogin.Listener listener) {
        PhoneAuthLogin.start(activity, type, listener);
    }

    /**
     * Empty body, so calling it before or after the registry lookup has no effect.
     */
    public static void ensureInitialized() {

    }

    /**
     * Returns the same constant for every argument, and every caller here discards the result.
     */
    public static float computeRatio(float base) {
        return 0.44171256F;
    }
}
