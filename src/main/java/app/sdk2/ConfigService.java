/*
 * Declares the config module: two JSON request methods, a plain one and an async one, two string
 * lookups (one by string key, one by int key) and a clear step, each answering through its
 * callback.
 */
package app.sdk2;

import org.json.JSONObject;

public interface ConfigService extends SdkModule {

    interface ConfigJsonCallback {
        void onResponse(JSONObject data);
    }

    interface ConfigStringCallback {
        void onResponse(String data);
    }

    @Override
    String getName();

    void requestConfig(ConfigJsonCallback callback);

    void requestConfigAsync(ConfigJsonCallback callback);

    void fetchConfig(String key, ConfigStringCallback callback);

    void fetchConfigByType(int key, ConfigStringCallback callback);

    void clearConfig();

}
