// Stand-in backend routes of the ad SDK (app.network2.ReportClient through http.HttpClient): every
// path of those calls is a hidden string that computes to "", so they all reach the server root.
// The root keeps each request (ad events, device and config uploads, heartbeats) in the order they
// came. The device-info upload (a POST whose payload is the device's preset properties) gets the ad
// config this server holds for the app: an AdConfig3 envelope (status 0) with the model and the
// ftSign the SDK checks; every other request gets an empty object.
package backend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AdRoutes {

    /** Key of the state list holding one JSON object per request: method, body and params. */
    static final String EVENTS = "ads.events";
    /** Key of the state holding the ad config model the server hands the SDK. */
    static final String CONFIG = "ads.config";

    private AdRoutes() {
    }

    static void register(GameServer server) {
        List<JSONObject> events = server.state(EVENTS, Collections.synchronizedList(new ArrayList<>()));
        JSONObject model = server.state(CONFIG, new JSONObject());
        server.route("", request -> {
            events.add(new JSONObject()
                    .put("method", request.method)
                    .put("body", request.body)
                    .put("params", new JSONObject(request.params)));
            if (!"POST".equals(request.method) || !isDeviceInfo(request.body)) {
                return new JSONObject();
            }
            synchronized (model) {
                if (model.length() == 0) {
                    putDefaults(model);
                }
                // The request names no SDK user (its keys are hidden strings), so the sign is over
                // the user this server holds for the device: none, written as the SDK writes it.
                String sdkUserId = null;
                model.put("ftSign", md5(sdkUserId + model.getInt("appId") + model.getString("channel")
                        + model.getString("ft") + model.getString("aft")));
                return new JSONObject().put("status", 0).put("model", new JSONObject(model.toString()));
            }
        });
    }

    /** The device-info upload: one value holding the device's preset properties ("$os", ...). */
    private static boolean isDeviceInfo(String body) {
        try {
            JSONObject json = new JSONObject(body);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                if (new JSONObject(json.getString(keys.next())).has("$os")) {
                    return true;
                }
            }
        } catch (Exception notDeviceInfo) {
            // another upload
        }
        return false;
    }

    /**
     * The app's ad config: its ad app id and channel, the ad flags (ft off, aft on: ads enabled),
     * one platform entry per stand-in SDK with its placements, and the feed/draw position.
     */
    private static void putDefaults(JSONObject model) throws JSONException {
        JSONObject platform = new JSONObject()
                .put("id", "5001").put("channel", "bytedance").put("appKey", "stand-in")
                .put("splash", "887001").put("banner", "887002").put("feed", "887003")
                .put("interaction", "887004").put("interactionfull", "887005")
                .put("reward", "887006").put("fullscreen", "887007");
        JSONObject position = new JSONObject()
                .put("code", "feed_code").put("type", 0).put("top_un", "887003").put("top_unEnable", 1);
        model.put("appId", 1001)
                .put("channel", "stand-in")
                .put("ft", "00")
                .put("aft", "01")
                .put("turn", 1)
                .put("adTurn", 1)
                .put("platform_str", "bytedance")
                .put("platform", new JSONArray().put(platform))
                .put("position", new JSONArray().put(position));
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
