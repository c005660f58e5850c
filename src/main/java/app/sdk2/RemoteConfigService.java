/*
 * Every request goes through ConfigCache.refreshConfig; the async variant wraps the callback so
 * the answer is posted to the main thread, and the key lookups read one field of the same
 * document. fetchConfigByType turns the number into its decimal string, so 12 looks up the key
 * "12".
 */
package app.sdk2;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import app.config3.ConfigCache;

/**
 * The app's remote config for the SDK (ConfigService), on {@link ConfigCache}: the config document
 * the server answers, kept while it is fresh. Registered with SdkManager as the ConfigService.
 * <p>
 * requestConfig answers the document (from the cache at once while it is fresh, else once the
 * server has answered; null when there is none); requestConfigAsync answers the same, always later
 * on the main thread. fetchConfig answers the document's value under the key and
 * fetchConfigByType the value under the number; null when it has none. clearConfig drops the
 * document, so the next request asks the server again.
 */
public class RemoteConfigService implements ConfigService {

    /**
     * Bound to the main looper when created, so the service may be built on any thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public String getName() {
        return "config";
    }

    @Override
    public String getVersion() {
        return "1";
    }

    @Override
    public void requestConfig(ConfigJsonCallback callback) {
        ConfigCache.getInstance().refreshConfig(callback::onResponse);
    }

    @Override
    public void requestConfigAsync(ConfigJsonCallback callback) {
        // Posting always defers the answer, even when the cache answers at once.
        requestConfig(config -> mainHandler.post(() -> callback.onResponse(config)));
    }

    @Override
    public void fetchConfig(String key, ConfigStringCallback callback) {
        requestConfig(config -> callback.onResponse(valueOf(config, key)));
    }

    @Override
    public void fetchConfigByType(int key, ConfigStringCallback callback) {
        fetchConfig(String.valueOf(key), callback);
    }

    @Override
    public void clearConfig() {
        ConfigCache.getInstance().clearConfig();
    }

    private static String valueOf(JSONObject config, String key) {
        // A present key returns optString, which turns non-string values into text; a value 5
        // comes back as "5".
        return config == null || key == null || !config.has(key) ? null : config.optString(key);
    }
}
