/*
 * Holds the settings for one request: URL, app id, sign, channel, title, two flags and a JSON
 * body. Setters store the value and return this, so calls can be chained. The getters return
 * whatever was last stored, or null and false if nothing was set. The static helpers at the end
 * return fixed values, so they change nothing.
 */
package app.request;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestParams {
    private boolean enabled;

    private boolean debug;

    private JSONObject json;

    private String url;

    private String appId;

    private String sign;

    private String channel;

    private String title;

    public boolean isEnabled() {
        return enabled;
    }

    public RequestParams setDebug(boolean debug) {
        this.debug = debug;
        nextId();
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Replaces the held object, so keys added earlier through putParam are gone from getJson.
     */
    public RequestParams setJson(JSONObject json) {
        this.json = json;
        checkParam("gltwv", "jyd", false);
        return this;
    }

    public RequestParams setEnabled(boolean enabled) {
        this.enabled = enabled;
        refresh();
        return this;
    }

    public JSONObject getJson() {
        return json;
    }

    /**
     * Creates the JSON object on first use, so getJson returns null until setJson or putParam
     * runs. The same key twice keeps the last value. If JSONObject.put throws, for example on a
     * NaN or infinite number, the error is printed and the key stays absent, and the caller is not
     * told.
     */
    public void putParam(String key, Object value) {
        if (json == null) {
            json = new JSONObject();
        }
        try {
            refresh();
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        refresh();
    }

    public RequestParams setUrl(String url) {
        this.url = url;
        isReady(false, -619061776100495226L, 0.23141956F, true);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public RequestParams setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RequestParams setAppId(String appId) {
        this.appId = appId;
        computeHash(-7047415160974674163L, 4340167597030801539L);
        return this;
    }

    public RequestParams setSign(String sign) {
        this.sign = sign;
        refresh();
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppId() {
        return appId;
    }

    public String getSign() {
        return sign;
    }

    public RequestParams setTitle(String title) {
        this.title = title;
        nextId();
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * These helpers ignore their arguments and return fixed values.
     */
    public static long nextId() {
        return 8305741633567424780L;
    }

    public static void refresh() {
    }

    public static boolean checkParam(String key, String value, boolean add) {
        return false;
    }

    public static boolean isReady(boolean isDebug, long downloadId, float progress, boolean cameraReady) {
        return false;
    }

    public static long computeHash(long input, long n) {
        return -1638359510582470480L;
    }
}
