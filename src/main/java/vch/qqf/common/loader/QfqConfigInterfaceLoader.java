/*
 * Three fetch methods share one listener type, and each delivers its result later as a JSONObject
 * through IConfigResponseListener.onResponse.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Fetches server configs for the base SDK (implemented by
 * app.client.core.loader.ConfigLoaderImpl).
 */
public interface QfqConfigInterfaceLoader {

    /** Fetches the A/B test data with this id. */
    void fetchAbTestData(int id, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    /** Receives a fetched config. */
    interface IConfigResponseListener {
        /**
         * Only the parsed JSON is passed; the listener has no separate failure method.
         */
        void onResponse(JSONObject config);
    }
}
