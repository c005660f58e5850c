/*
 * Single-method callback that delivers a parsed JSON object, or null.
 */
package callback;

import org.json.JSONObject;

/** Receives a JSON document; null when none could be loaded. */
public interface JsonCallback {
    void onResponse(JSONObject data);
}
