/*
 * Declares the network calls of the ad SDK as one interface, so callers depend on it rather than
 * on the implementing client. Methods that take an HttpCallback hand their answer to it instead of
 * returning it, while fetchConfig, requestWithParams and fetchValue return a result to the caller
 * directly. The report methods without a callback give nothing back to the caller.
 */
package app.network;

import net.security.device.api.SecurityToken;

import org.json.JSONObject;

import ad.config.DeviceRiskInfo;
import app.auth.AuthInfo;
import app.device.info.AdEventReport;
import app.device.info.DeviceInfo;
import app.device.info.SensorEvent;
import network.HttpCallback;

/**
 * The ad SDK's calls to its servers: config and device uploads, ad and sensor events, and plain
 * requests to a given url. Implemented by app.network2.ReportClient; reached through
 * http.HttpClient.getInstance().
 */
public interface ReportApi {

    /**
     * Returns the auth info as its result, so the caller holds it once the call returns.
     */
    AuthInfo fetchConfig();

    void postInfo(JSONObject payload, HttpCallback callback);

    void postData(String url, String payload, HttpCallback callback);

    void reportStartup();

    /**
     * The answer comes back as a string, unlike postJson, which passes it to a callback.
     */
    String requestWithParams(String url, JSONObject params);

    void reportCount(String key, int value);

    void postJson(String url, JSONObject payload, HttpCallback callback);

    void postForm(String url, String form, HttpCallback callback);

    void reportToken(String token, HttpCallback callback);

    void reportEvent(String event, JSONObject payload);

    void fetchStatus(HttpCallback callback);

    void reportSession(String session, HttpCallback callback);

    void uploadDeviceIds(JSONObject json, HttpCallback callback);

    void sendBatch(JSONObject jsonObject, HttpCallback callback);

    void uploadRecord(DeviceInfo info, HttpCallback callback);

    void sendPayload(JSONObject jsonObject, HttpCallback callback);

    /**
     * Takes its parameters as one prepared string rather than a JSONObject.
     */
    String fetchValue(String url, String params);

    void uploadToken(SecurityToken securityToken, HttpCallback callback);

    void fetchSettings(HttpCallback callback);

    void reportRecord(AdEventReport event);

    void postLog(JSONObject jsonObject, HttpCallback callback);

    void fetchUpdate(HttpCallback callback);

    void uploadResult(DeviceRiskInfo info, HttpCallback callback);

    void fetchPolicy(HttpCallback callback);

    void reportSample(SensorEvent sensorEvent);

    void reportAction(String event, String extra, JSONObject payload);
}
