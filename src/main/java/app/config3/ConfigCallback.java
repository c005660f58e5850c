package app.config3;

import org.json.JSONObject;

/**
 * Asynchronous callback delivering a configuration payload.
 */
public interface ConfigCallback {

    void onConfigLoaded(JSONObject config);
}
