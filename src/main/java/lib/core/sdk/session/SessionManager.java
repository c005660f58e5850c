/*
 * Eager singleton that exposes the app id from AppConfigManager as the session key.
 */
package lib.core.sdk.session;

import android.content.Context;

import com.adsdk.core.config.AppConfigManager;

/**
 * The SDK session as the share and web code see it.
 */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /** The app id the session is set up with (WeChat and the other platform SDKs use it). */
    public String getSessionKey(Context context) {
        // Reads the value on every call; nothing is cached here.
        return AppConfigManager.getInstance().getAppId(context);
    }
}
