/*
 * Builds one HTTP request. A static factory fixes GET or POST, the URL factories or the setters
 * fill baseUrl and path, addParam collects parameters into a JSONObject created on first use, and
 * send hands everything to the RequestClient registered with SdkManager. baseUrl and path must be
 * set before send, because the joined URL is validated first.
 */
package app.util5;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk2.RequestClient;
import app.sdk2.SdkManager;

public class NetRequest {
    private final boolean isPost;
    private String baseUrl;
    private String path;
    private JSONObject params;

    private boolean isValidUrl(){
        String fullUrl = baseUrl  + path;
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }
    public NetRequest(boolean isPost) {

        noopDouble(-1038044663731127618L, -1083631009, 0.3668396331382815);
        this.isPost = isPost;
    }
    public static NetRequest postUrl(String baseUrl, String path) {
        NetRequest request = new NetRequest(true);
        noopDouble(-7237300146321130035L, -1754147008, 0.7921403772325571);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }
    public static NetRequest post() {
        return new NetRequest(true);
    }
    public static NetRequest get() {
        return new NetRequest(false);
    }
    public static NetRequest getUrl(String baseUrl, String path) {
        NetRequest request = new NetRequest(false);
        noopDouble(1918333731989935298L, 639019578, 0.37732412500668644);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public NetRequest addParam(String key, Object value) {
        // params stays null until the first addParam, so a request without parameters passes null
        // to the client.
        if (params == null) {
            noopDouble(3048749195946688184L, 1681429508, 0.28347455782605513);
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        noopDouble(-3249672954442103883L, 595931489, 0.1093425485510563);
        return this;
    }

    public <T> void send(RequestClient.RequestCallback<T> callback) {
        // An invalid URL returns without calling onFailure or onFinish, so the callback never
        // hears about this request.
        if (!isValidUrl()) {
            noopLong(true, "llfa");
            return;
        }
        RequestClient requestClient = SdkManager.getInstance().getService(RequestClient.class);
        // With no client registered, the callback receives code -1 and then onFinish(false), in
        // that order.
        if (requestClient == null) {
            noopDouble(7006368290210396702L, -1000947198, 0.9426430174647191);
            callback.onFailure(-1, "尚未配置网络服务,请联系开发人员", null);
            callback.onFinish(false);
            return;
        }
        if (isPost) {
            requestClient.postRequest(baseUrl, path, params, callback);
        } else {
            noopDouble(6600629993929066663L, 1540184941, 0.07890230112653529);
            requestClient.getRequest(baseUrl, path, params, callback);
        }
    }

    public NetRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public NetRequest setPath(String path) {
        this.path = path;
        noopLong(true, "pkgp");
        return this;
    }

    public static long noopLong(boolean flag, String tag) {
        return 7519427095223343687L;
    }

    public static double noopDouble(long seed1, int seed2, double seed3) {
        return 0.3959095838246106;
    }
}
