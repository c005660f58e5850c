/*
 * Keeps one process-wide object holding the SDK's request config, a per-install device session, a
 * login state byte and the callbacks waiting for a login result. init reloads or creates the
 * device token, copies the app id from the current RequestConfig and posts the outcome to
 * DefaultCallback.instance on the main thread. handleResult later sets the state to done or none
 * and tells every registered callback. The callback list is guarded by its own monitor, while
 * loginState, lastError and the session are plain fields written without a lock. setRequestConfig
 * should run before init or notifyLoginSuccess, because both copy the app id from the config at
 * that moment.
 */
package com.adsdk.core.config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.net.DefaultCallback;
import app.net.RequestConfig;
import app.net.ResultCallback;

/**
 * The SDK's account and remote-config state for the whole process: the request config the
 * application starts with, the device session, the login state and the callbacks that wait for
 * the login result.
 */
public class AppConfigManager {
    /** Login states read by the splash screen. */
    public static final byte STATE_NONE = 0;
    public static final byte STATE_LOADING = 1;
    public static final byte STATE_WECHAT = 2;
    public static final byte STATE_DONE = 3;

    private static final String PREFS = "app_config_manager";
    private static final String KEY_DEVICE_TOKEN = "device_token";

    /**
     * Built eagerly when the class loads, so getInstance and the static methods never see null.
     */
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    /**
     * Guarded by synchronizing on the list itself in every method that touches it.
     */
    private final List<ResultCallback> callbacks = new ArrayList<>();
    private final Config config = new Config();
    private final Session session = new Session();
    private final SessionConfig sessionConfig = new SessionConfig();
    private RequestConfig requestConfig = new RequestConfig();
    private byte loginState = STATE_NONE;
    private String lastError;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public static Session getSession() {
        return INSTANCE.session;
    }

    /**
     * Result of a login attempt: the state and every waiting callback learn it.
     */
    public static void handleResult(boolean success) {
        // The state is set before any callback runs, so a callback that asks isLoggedIn already
        // sees the new result.
        INSTANCE.loginState = success ? STATE_DONE : STATE_NONE;
        List<ResultCallback> list;
        synchronized (INSTANCE.callbacks) {
            // The list is copied under the lock and the callbacks are called outside it. A
            // callback may therefore add or remove callbacks without a
            // ConcurrentModificationException, and no user code runs while the lock is held.
            // Callbacks stay registered after being told.
            list = new ArrayList<>(INSTANCE.callbacks);
        }
        for (ResultCallback callback : list) {
            if (success) {
                callback.onResult(true);
            } else {
                // On failure each callback first gets the last error set through setLastError,
                // which may be null, and then onResult(false).
                callback.onError(INSTANCE.lastError);
                callback.onResult(false);
            }
        }
    }

    /**
     * Signs the device in: the session token is made once per install and kept. The result
     * reaches the callbacks on the main thread.
     */
    public void init(Application app) {
        // The state stays STATE_LOADING until a result arrives; init itself never moves it to
        // done.
        loginState = STATE_LOADING;
        initSession(app);
        // initSession always leaves a non-empty token (stored or newly generated), so success is
        // true here.
        final boolean success = !TextUtils.isEmpty(session.token);
        // Posted rather than called, so DefaultCallback hears the result on the main thread after
        // init returns, even when init runs on that thread. The callbacks list is not told here.
        new Handler(Looper.getMainLooper()).post(() -> DefaultCallback.instance.onResult(success));
    }

    public void initSession(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The token lives in private preferences and survives restarts; a new one is made only
        // when none is stored.
        String token = prefs.getString(KEY_DEVICE_TOKEN, null);
        if (TextUtils.isEmpty(token)) {
            // A random UUID without its four dashes: the 36-character 8-4-4-4-12 form becomes 32
            // hex characters.
            token = UUID.randomUUID().toString().replace("-", "");
            // apply() writes to disk asynchronously, but the in-memory preferences already hold
            // the value, so a later call in the same process reads it back.
            prefs.edit().putString(KEY_DEVICE_TOKEN, token).apply();
        }
        session.token = token;
        // The session and its user start with the same token, and updateUserInfo carries the
        // user's copy over.
        session.user.token = token;
        // Copies whatever getAppId returns now; a later setRequestConfig reaches sessionConfig
        // only through notifyLoginSuccess.
        sessionConfig.appId = getAppId(context);
    }

    /** The state a new process starts with: signed out, nobody waiting. */
    public void reset() {
        // Only the waiting callbacks, the state and the error are cleared; the session, token,
        // config and request config are kept.
        synchronized (callbacks) {
            callbacks.clear();
        }
        loginState = STATE_NONE;
        lastError = null;
    }

    public void addCallback(ResultCallback callback) {
        synchronized (callbacks) {
            // Null is ignored, and a callback equal to one already listed is not added again, so
            // each one is told once per result.
            if (callback != null && !callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    public void removeCallback(ResultCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    /**
     * Same as addCallback.
     */
    public void registerCallback(ResultCallback callback) {
        addCallback(callback);
    }

    public boolean isLoggedIn() {
        return loginState == STATE_DONE;
    }

    /**
     * Widens the byte, giving 0 to 3 for the STATE_ constants.
     */
    public int getState() {
        return loginState;
    }

    /**
     * Accepts any byte; only STATE_DONE makes isLoggedIn true.
     */
    public void setLoginState(byte state) {
        loginState = state;
    }

    public void setLastError(String error) {
        lastError = error;
    }

    /** Called once the splash has moved on after a successful login. */
    public void notifyLoginSuccess(Context context) {
        loginState = STATE_DONE;
        sessionConfig.appId = getAppId(context);
    }

    /** The app id the platform SDKs (WeChat and others) are set up with. */
    public String getToken(Context context) {
        return getAppId(context);
    }

    public String getAppId(Context context) {
        // The context is not read. The id is the request config's SDK user id; the null branch
        // cannot run, because the field starts non-null and setRequestConfig refuses null.
        return requestConfig == null ? null : requestConfig.getSdkUserId();
    }

    public RequestConfig getRequestConfig() {
        return requestConfig;
    }

    public void setRequestConfig(RequestConfig requestConfig) {
        // A null argument is ignored and the previous config is kept.
        if (requestConfig != null) {
            this.requestConfig = requestConfig;
        }
    }

    /** The channel settings the app was started with. */
    public RequestConfig getChannelId() {
        // Returns the whole RequestConfig, the same object as getRequestConfig().
        return requestConfig;
    }

    public Config getConfig() {
        return config;
    }

    public boolean isEnabled() {
        return config.isEnabled();
    }

    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    /** Saves the signed-in user's changed details: the session is kept as it is. */
    public void updateUserInfo(Session.User user) {
        if (user != null) {
            // The current user's token is copied onto the new user before the swap, so the token
            // survives every update.
            user.token = session.user.token;
            session.user = user;
        }
    }

    /** Remote switches; all default to the app's plain behaviour until a config is loaded. */
    public static class Config {
        /**
         * Nothing in this class writes these fields, so they hold their initial values: enabled
         * true, mustAgree false, value null.
         */
        private boolean enabled = true;
        private boolean mustAgree;
        private String value;

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isMustAgree() {
            return mustAgree;
        }

        public String getValue() {
            return value;
        }
    }

    public static class Session {
        private String token;
        private User user = new User();

        public String getToken() {
            return token;
        }

        public User getUser() {
            return user;
        }

        public static class User {
            private String token;

            public String getToken() {
                return token;
            }
        }
    }

    public static class SessionConfig {
        private String appId;

        public String getAppId() {
            return appId;
        }
    }
}
