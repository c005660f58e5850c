/*
 * No-op defaults for the three network callback hooks, each taking the callback instance as its
 * first argument and ignoring it and every other argument.
 */
package app.network.defaults;

import org.json.JSONObject;

import vch.qqf.common.service.IQfqNetworkService;

public final class NetworkCallbackDefaults {
    public static void onError(IQfqNetworkService.IQfqNetworkCallback _this, String error) {

    }

    public static void onFinish(IQfqNetworkService.IQfqNetworkCallback _this, boolean success) {

    }

    public static void onExtResponse(IQfqNetworkService.IQfqNetworkCallback _this, JSONObject jO) {

    }
}
