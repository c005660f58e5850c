/*
 * Plain holder of splash-screen settings, read through getters; only the activity class and the
 * original-logic flag have setters, so the other values come from JSON or from the field
 * initialisers. Because Gson leaves transient fields alone, a config restored from JSON has a null
 * activity class until setSplashActivity is called again.
 */
package rrs1.cedbd8.tghpf1.splash;

/**
 * Splash screen settings. Stored as JSON by the splash manager (Gson), or built by the
 * application's getSplashConfig(). The activity class is not serialised.
 */
public class SplashConfig {
    private transient Class splashActivity;
    private boolean originalLogicLoadSplash;
    /**
     * Both bottom flags start true, and Gson keeps initialiser values for keys the JSON lacks, so
     * a stored config without these keys still shows the icon and the app name.
     */
    private boolean showIconInSplashBottom = true;
    private boolean showAppNameInSplashBottom = true;
    /**
     * Starts at 1, and no setter exists, so only deserialised JSON changes the retry count.
     */
    private int autoRetryTimes = 1;
    private long loadSplashTimeout;
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private boolean mustAgreeProtocol;
    private boolean supportTimeoutStarted;
    private long maxTimeout;
    private boolean shouldCache;

    public Class getSplashActivity() {
        return splashActivity;
    }

    public void setSplashActivity(Class splashActivity) {
        this.splashActivity = splashActivity;
    }

    public boolean isOriginalLogicLoadSplash() {
        return originalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        this.originalLogicLoadSplash = originalLogicLoadSplash;
    }

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    /** Milliseconds the splash waits for login and the ad; 0 means the default. */
    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    /** Whether the user has to agree to the protocol to use the app. */
    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    /** Whether a hot start after {@link #getMaxTimeout()} in the background shows the splash. */
    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }
}
