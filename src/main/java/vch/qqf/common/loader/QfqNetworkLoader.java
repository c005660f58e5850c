/*
 * Contract through which the base SDK reaches the app's servers. It resolves base URLs, then sends
 * GET or POST requests built from a host, a path under it and JSON parameters, and delivers the
 * results to a QfqNetworkCallback. Each verb has two forms, and the 4Other forms go through
 * OkHttp.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Network access for the base SDK (implemented by app.client.core.loader.NetworkLoaderImpl).
 * {@code host} is the base URL and {@code path} the path under it.
 */
public interface QfqNetworkLoader {

    String getHostUrl(String key, boolean flag);

    String getMainUrl();

    void getQfqDataWithPath(String host, String path, JSONObject params, QfqNetworkCallback callback);

    /** GET through OkHttp. */
    void getQfqDataWithPath4Other(String host, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String host, String path, JSONObject params, QfqNetworkCallback callback);

    /** POST through OkHttp. */
    void postQfqDataWithPath4Other(String host, String path, JSONObject params, QfqNetworkCallback callback);

    /** Result of a request. */
    interface QfqNetworkCallback {
        /**
         * Receives the JSON answer of a successful request.
         */
        void onResponse(JSONObject response);

        /**
         * Receives a message describing why the request failed.
         */
        void onErrorResponse(String message);
    }
}
