/*
 * requestConfig asks ConfigCache for the config JSON, converts it with Gson into RemoteConfig and
 * keeps the result in a volatile static so that getUserLabel can read it from any thread. A failed
 * load or parse leaves the earlier config in place, while the listener still gets null.
 */
package app.splash;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.config3.ConfigCache;
import app.core.data.config.RemoteConfig;

/**
 * The remote switches of the splash and reward pages ({@link RemoteConfig}), loaded through
 * {@link ConfigCache}; the last one loaded is kept.
 */
public final class SplashConfigManager {

    /** Receives the config; null when none could be loaded. */
    public interface ConfigListener {
        void onConfig(RemoteConfig config);
    }

    /**
     * Replaced only by a successful parse and never cleared.
     */
    private static volatile RemoteConfig lastConfig;

    private SplashConfigManager() {
    }

    /** Loads the config (from the cache while it is fresh) and hands it to the listener. */
    public static void requestConfig(ConfigListener listener) {
        ConfigCache.getInstance().refreshConfig(json -> {
            RemoteConfig config = parse(json);
            if (config != null) {
                lastConfig = config;
            }
            if (listener != null) {
                listener.onConfig(config);
            }
        });
    }

    /** The user label of the last loaded config; null before one is loaded. */
    public static String getUserLabel() {
        // Read into a local once, so a concurrent update cannot change it between the null check
        // and the call.
        RemoteConfig config = lastConfig;
        return config == null ? null : config.getUserLabelAnchor();
    }

    private static RemoteConfig parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            // Goes through a string because Gson reads text, not org.json objects; a parse failure
            // throws a RuntimeException and yields null.
            return new Gson().fromJson(json.toString(), RemoteConfig.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
