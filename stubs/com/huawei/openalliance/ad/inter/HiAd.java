// Stand-in for the Huawei Ads (PPS) SDK (not served here): only the members this app calls.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

/** Process-wide ad settings. */
public final class HiAd implements IHiAd {

    private static HiAd instance;

    private boolean logEnabled;
    private int logLevel;
    private boolean appInstalledNotify;
    private int appActivateStyle;
    private boolean userInfoEnabled;

    private HiAd() {
    }

    /**
     * The context argument is ignored and one shared instance is returned; the stub sets up no ad
     * service, unlike the Huawei SDK, which initialises its ad kit with the context passed here.
     */
    public static synchronized IHiAd getInstance(Context context) {
        if (instance == null) {
            instance = new HiAd();
        }
        return instance;
    }

    /**
     * Each setting is only stored in a field and nothing reads it back, so calling initLog here
     * changes no logging, unlike the Huawei SDK, where it turns on the SDK's own log output at the
     * given level.
     */
    @Override
    public synchronized void initLog(boolean enable, int level) {
        logEnabled = enable;
        logLevel = level;
    }

    @Override
    public synchronized void setAppInstalledNotify(boolean notify) {
        appInstalledNotify = notify;
    }

    @Override
    public synchronized void setAppActivateStyle(int style) {
        appActivateStyle = style;
    }

    @Override
    public synchronized void enableUserInfo(boolean enable) {
        userInfoEnabled = enable;
    }
}
