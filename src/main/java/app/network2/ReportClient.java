/*
 * Implements ReportApi by turning each call into an HTTP request through one HttpService, which
 * the constructor creates as an OkHttpService. Most methods build a URL from a resource-table host
 * plus a decrypted path. If the host is empty, host() falls back to ApiConfig.getBaseUrl(). They
 * then wrap their arguments in a JSONObject and post or get asynchronously, so results reach the
 * caller's HttpCallback, or pass a null callback where none is given. fetchConfig,
 * requestWithParams and fetchValue block and return the response instead. reportStartup and
 * reportAction send nothing while AdManager2 reports the SDK as enabled.
 */
package app.network2;

import api.ApiConfig;
import app.net.RequestConfig;
import com.adsdk.core.config.AppConfigManager;
import android.text.TextUtils;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.sensors.AppInfo;
import analytics.sensors.SensorsTracker;

import app.auth.AuthInfo;

import app.codec.FogDecoder;

import app.ads.core.ResourceStringLoader;
import app.ads.core.StringUtils2;
import app.ads.core.JsonUtils;

import adsdk.AdManager2;

import network.HttpCallback;
import app.network.HttpService;
import app.network.ReportApi;

import ad.config.DeviceRiskInfo;
import app.device.info.AdEventReport;
import app.device.info.SensorEvent;
import app.device.info.DeviceInfo;

/**
 * 上报客户端
 */
public class ReportClient implements ReportApi {

    /**
     * The only transport in the class; every request goes through it, and being final it is never
     * replaced after construction.
     */
    private final HttpService client;

    public ReportClient() {
        blankString(0.49528873F, false, 0.80194813F, 0.6682893F);
        client = new OkHttpService();
    }

    /**
     * url when the resource table (ResourceStringLoader) yields one, otherwise the app's server
     * address (ApiConfig.getBaseUrl()), as ApiConfig does for its own base address.
     */
    private static String host(String url) {
        // A null or empty url (TextUtils.isEmpty) selects the base address, so callers get a
        // usable host even when the resource table has no entry.
        return TextUtils.isEmpty(url) ? ApiConfig.getBaseUrl() : url;
    }

    /**
     * Shared prefix for most report and fetch methods: the log host, or the base address when it
     * is empty, plus a decrypted path. Callers then append their own decrypted suffix.
     */
    private String getBaseUrl() {
        return host(ResourceStringLoader.getLogUrl()) + FogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Posts synchronously with a null body to the redirect host, so it blocks the calling thread.
     * If parsing the response fails, it returns null instead of throwing, so callers must check
     * for null.
     */
    @Override
    public AuthInfo fetchConfig() {
        String resp = client.postSync(host(ResourceStringLoader.getRedirectUrl()) + FogDecoder.decrypt(new byte[]{}, new byte[]{}), null);
        try {
            return JsonUtils.fromJson(resp, AuthInfo.class);
        } catch (Throwable ig) {
            discard(1412741143, "");
        }
        return null;
    }

    /**
     * payload must be non-null, since toString is called on it directly.
     */
    @Override
    public void postInfo(JSONObject payload, HttpCallback callback) {
        client.postAsync(getBaseUrl() + FogDecoder.decrypt(new byte[]{}, new byte[]{}), payload.toString(), callback);
    }

    /**
     * Posts to the caller's URL as given, with no host fallback or path suffix.
     */
    @Override
    public void postData(String url, String payload, HttpCallback callback) {
        client.postAsync(url, payload, callback);
        blankString(0.57176316F, true, 0.8949159F, 0.20397437F);
    }

    /**
     * Sends one startup record to the API host, but only when the SDK is not enabled.
     */
    @Override
    public void reportStartup() {
        if (AdManager2.getInstance().isSdkEnabled()) {
            discard(794929969, "");
            return;
        }
        // Fields are put one by one. If any put throws, the catch swallows it and the object is
        // still posted with the fields added before the failure.
        JSONObject jsonObject = new JSONObject();
        try {
            blankString(0.78768665F, false, 0.33634645F, 0.045404732F);
            jsonObject.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            jsonObject.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), 30);
            JSONObject presetProperties = SensorsTracker.getPresetEventProperties();
            isDisabled();
            jsonObject.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), presetProperties.toString());
            // the extra params the app set on its request config
            RequestConfig requestConfig = AppConfigManager.getInstance().getRequestConfig();
            // A missing request config and missing extra params both become an empty string, so
            // this key is present whenever this point is reached.
            JSONObject extraParams = requestConfig == null ? null : requestConfig.getExtraParams();
            jsonObject.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), extraParams == null ? "" : extraParams.toString());
        } catch (Exception e) {
        }
        // Fire-and-forget: with a null callback this class never sees the response.
        client.postAsync(host(ResourceStringLoader.getApiUrl()) + FogDecoder.decrypt(new byte[]{}, new byte[]{}), jsonObject.toString(), null);
    }

    /**
     * Blocking GET that hands params to the HttpService and returns its response unchanged.
     */
    @Override
    public String requestWithParams(String url, JSONObject params) {
        return client.getSync(url, params);
    }

    /**
     * Builds a record of key, value and the AdManager2 device fingerprint, then posts it without a
     * callback. A failed put leaves only the fields added so far.
     */
    @Override
    public void reportCount(String key, int value) {
        JSONObject json = new JSONObject();
        try {
            discard(-1251159497, "");
            json.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), key);
            json.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), value);
            json.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), AdManager2.getInstance().getDeviceFingerprint());
            blankString(0.14389372F, false, 0.42251706F, 0.689673F);
        } catch (Throwable t) {
        }
        client.postAsync(getBaseUrl() + FogDecoder.decrypt(new byte[]{}, new byte[]{}), json.toString(), null);
    }

    /**
     * Unlike postInfo, a null payload is allowed and becomes a null body.
     */
    @Override
    public void postJson(String url, JSONObject payload, HttpCallback callback) {
        client.postAsync(url, payload == null ? null : payload.toString(), callback);
        blankString(0.6128041F, false, 0.37078357F, 0.008134723F);
    }

    @Override
    public void postForm(String url, String form, HttpCallback callback) {
        client.postAsync(url, form, callback);
        discard(-1287348164, "");
    }

    @Override
    public void reportToken(String token, HttpCallback callback) {
        // A null callback ends the call before anything is sent, since every outcome here is
        // reported only through the callback.
        if (callback == null) {
            isDisabled();
            return;
        }
        // A null or empty token fails at once with code -1 and a null third argument, with no
        // network call.
        if (TextUtils.isEmpty(token)) {
            callback.onError(-1, FogDecoder.decrypt(new byte[]{}, new byte[]{}), null);
            return;
        }
        fixedScore("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), token);
        } catch (Throwable t) {
            callback.onError(-1, FogDecoder.decrypt(new byte[]{}, new byte[]{}), null);
            fixedScore("");
            return;
        }
        // Posted to the redirect host, the same one fetchConfig uses.
        client.postAsync(host(ResourceStringLoader.getRedirectUrl()) + FogDecoder.decrypt(new byte[]{}, new byte[]{}), jsonObject.toString(), callback);
    }

    /**
     * Delegates to reportAction with a fixed decrypted first argument and event as its second, so
     * the same SDK-enabled check applies.
     */
    @Override
    public void reportEvent(String event, JSONObject payload) {
        reportAction(FogDecoder.decrypt(new byte[]{}, new byte[]{}), event, payload);
        isDisabled();
    }

    /**
     * GET to the shared base URL with no parameters.
     */
    @Override
    public void fetchStatus(HttpCallback callback) {
        client.getAsync(getBaseUrl() + FogDecoder.decrypt(new byte[]{}, new byte[]{}), null, callback);
        isDisabled();
    }

    /**
     * session may be null; org.json's put then removes the key instead of storing it, so the body
     * may hold only the fingerprint.
     */
    @Override
    public void reportSession(String session, HttpCallback callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), AdManager2.getInstance().getDeviceFingerprint());
            blankString(0.27562797F, true, 0.03265214F, 0.93633175F);
            jsonObject.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), session);
        } catch (Throwable t) {
        }
        client.postAsync(getBaseUrl() + FogDecoder.decrypt(new byte[]{}, new byte[]{}), jsonObject.toString(), callback);
        fixedScore("");
    }

    @Override
    public void uploadDeviceIds(JSONObject json, HttpCallback callback) {
        // A null json is replaced by a fresh object, but a non-null one is modified in place, so
        // the caller's object gains the id fields.
        JSONObject extra = json != null ? json : new JSONObject();
        try {
            isDisabled();
            String imei = StringUtils2.getImei(AdManager2.getInstance().getContext());
            String mac = StringUtils2.getMacAddress(AdManager2.getInstance().getContext());
            // Each id is added only when non-empty, so the body may carry neither.
            if (!StringUtils2.isEmpty(imei)) {
                extra.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), imei);
            }
            if (!StringUtils2.isEmpty(mac)) {
                isDisabled();
                extra.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), mac);
            }
        } catch (JSONException e) {
            // A failed put is only printed; the request is still sent with the fields added so
            // far.
            e.printStackTrace();
        }
        isDisabled();
        client.postAsync(getBaseUrl() + FogDecoder.decrypt(new byte[]{}, new byte[]{}), extra.toString(), callback);
    }

    /**
     * Sends the object as parameters of a GET through getAsync, not as a POST body.
     */
    @Override
    public void sendBatch(JSONObject jsonObject, HttpCallback callback) {
        client.getAsync(getBaseUrl() + FogDecoder.decrypt(new byte[]{}, new byte[]{}), jsonObject, callback);
        isDisabled();
    }

    /**
     * info must be non-null; its own toJsonObj supplies the body.
     */
    @Override
    public void uploadRecord(DeviceInfo info, HttpCallback callback) {
        client.postAsync(getBaseUrl() + FogDecoder.decrypt(new byte[]{}, new byte[]{}), info.toJsonObj().toString(), callback);
        discard(1338709136, "");
    }

    /**
     * Same route shape as sendBatch: a GET to the shared base URL with the object as parameters.
     */
    @Override
    public void sendPayload(JSONObject jsonObject, HttpCallback callback) {
        client.getAsync(getBaseUrl() + FogDecoder.decrypt(new byte[]{}, new byte[]{}), jsonObject, callback);
        blankString(0.14379764F, false, 0.3251052F, 0.97445405F);
    }

    /**
     * Blocking POST of a raw string body to the caller's URL, returning the response.
     */
    @Override
    public String fetchValue(String url, String params) {
        return client.postSync(url, params);
    }

    @Override
    public void uploadToken(SecurityToken securityToken, HttpCallback callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            fixedScore("");
            // A null securityToken still sends a request, with an empty JSON object as the body.
            if (securityToken != null) {
                jsonObject.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), securityToken.token);
            }
        } catch (Exception e) {
        }
        blankString(0.73843855F, true, 0.3743003F, 0.24070287F);
        client.postAsync(getBaseUrl() + FogDecoder.decrypt(new byte[]{}, new byte[]{}), jsonObject.toString(), callback);
    }

    /**
     * Unlike getBaseUrl, this uses only the log host, without the shared path segment.
     */
    @Override
    public void fetchSettings(HttpCallback callback) {
        client.getAsync(host(ResourceStringLoader.getLogUrl()) + FogDecoder.decrypt(new byte[]{}, new byte[]{}), null, callback);
        fixedScore("");
    }

    /**
     * Fire-and-forget post of the event's own JSON; event must be non-null.
     */
    @Override
    public void reportRecord(AdEventReport event) {
        client.postAsync(getBaseUrl() + FogDecoder.decrypt(new byte[]{}, new byte[]{}), event.toJsonObj().toString(), null);
    }

    /**
     * jsonObject must be non-null, since its toString becomes the body.
     */
    @Override
    public void postLog(JSONObject jsonObject, HttpCallback callback) {
        client.postAsync(getBaseUrl() + FogDecoder.decrypt(new byte[]{}, new byte[]{}), jsonObject.toString(), callback);
        fixedCode(0.2722013059624532, 0.4540916F, 0.598282902777602, 1917198564);
    }

    /**
     * Uses the CDN host from the resource table, falling back to the base address.
     */
    @Override
    public void fetchUpdate(HttpCallback callback) {
        client.getAsync(host(ResourceStringLoader.getCdnUrl()) + FogDecoder.decrypt(new byte[]{}, new byte[]{}), null, callback);
    }

    /**
     * JsonUtils serializes info to a string stored as one field, so the body nests JSON text
     * rather than an object. If serialization fails, the body is an empty object.
     */
    @Override
    public void uploadResult(DeviceRiskInfo info, HttpCallback callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            isDisabled();
            jsonObject.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.toJson(info));
        } catch (Exception e) {
        }
        client.postAsync(getBaseUrl() + FogDecoder.decrypt(new byte[]{}, new byte[]{}), jsonObject.toString(), callback);
    }

    @Override
    public void fetchPolicy(HttpCallback callback) {
        client.getAsync(host(ResourceStringLoader.getLogUrl()) + FogDecoder.decrypt(new byte[]{}, new byte[]{}), null, callback);
        fixedScore("");
    }

    /**
     * Posts the sample's JSON to the log host with no callback.
     */
    @Override
    public void reportSample(SensorEvent sensorEvent) {
        client.postAsync(host(ResourceStringLoader.getLogUrl()) + FogDecoder.decrypt(new byte[]{}, new byte[]{}), sensorEvent.toJsonObj().toString(), null);
    }

    /**
     * Skips sending while the SDK is enabled, the same gate reportStartup uses.
     */
    @Override
    public void reportAction(String event, String extra, JSONObject payload) {
        if (AdManager2.getInstance().isSdkEnabled()) {
            discard(-1276179870, "");
            return;
        }
        // The URL is the upload host followed by event, extra and the app id, with a decrypted
        // segment after each. payload must be non-null.
        client.postAsync(host(ResourceStringLoader.getUploadUrl()) + event + FogDecoder.decrypt(new byte[]{}, new byte[]{}) + extra + FogDecoder.decrypt(new byte[]{}, new byte[]{}) + AdManager2.getInstance().getAppId() + FogDecoder.decrypt(new byte[]{}, new byte[]{}), payload.toString(), null);
    }

    public static boolean isDisabled() {
        return false;
    }

    public static double fixedScore(String str) {
        return 0.9142105543260207d;
    }

    public static void discard(int i, String str) {
    }

    public static String blankString(float f, boolean z, float f2, float f3) {
        return "";
    }

    public static int fixedCode(double d, float f, double d2, int i) {
        return 969235535;
    }
}
