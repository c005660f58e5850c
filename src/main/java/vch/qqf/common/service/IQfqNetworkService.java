/*
 * Network service contract of the base SDK, made up here only of default methods. getName and the
 * three callback hooks each forward to a static helper in app.network.defaults, passing the
 * receiver as the first argument. A callback implementer therefore need override only the hooks it
 * uses.
 */
package vch.qqf.common.service;

import org.json.JSONObject;

import app.network.defaults.NetworkCallbackDefaults;
import app.network.defaults.NetworkServiceDefaults;

/**
 * Network service of the base SDK. The app holds only the default bodies
 * (app.network.defaults) and no implementation.
 */
public interface IQfqNetworkService {

    default String getName() {
        return NetworkServiceDefaults.getName(this);
    }

    /** Callback of a network request. */
    interface IQfqNetworkCallback {
        default void onError(String error) {
            NetworkCallbackDefaults.onError(this, error);
        }

        default void onFinish(boolean success) {
            NetworkCallbackDefaults.onFinish(this, success);
        }

        default void onExtResponse(JSONObject response) {
            NetworkCallbackDefaults.onExtResponse(this, response);
        }
    }
}
