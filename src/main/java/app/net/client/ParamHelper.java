/*
 * applyParams merges the extra parameters of the shared request config into the caller's map in
 * place, and never overwrites a key that is already present.
 */
package app.net.client;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import com.adsdk.core.config.AppConfigManager;

import app.net.RequestConfig;

/**
 * Common parameters added to the app's requests by ParamInterceptor.
 */
public final class ParamHelper {

    private ParamHelper() {
    }

    /**
     * Adds the extra parameters of the app's request config to params; a parameter the request
     * already carries keeps its value.
     */
    public static void applyParams(Map<String, Object> params) {
        RequestConfig config = AppConfigManager.getInstance().getRequestConfig();
        JSONObject extra = config == null ? null : config.getExtraParams();
        // A null map, a missing config or no extras leaves params unchanged.
        if (params == null || extra == null) {
            return;
        }
        for (Iterator<String> it = extra.keys(); it.hasNext(); ) {
            String key = it.next();
            // For example, params {a: 1} with extras {a: 2, b: 3} becomes {a: 1, b: 3}.
            if (!params.containsKey(key)) {
                params.put(key, extra.opt(key));
            }
        }
    }
}
