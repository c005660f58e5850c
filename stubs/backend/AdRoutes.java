// Stand-in backend routes of the ad SDK (app.network2.ReportClient through http.HttpClient): every
// path of those calls is a hidden string that computes to "", so they all reach the server root.
// The root keeps each request (ad events, device and config uploads, heartbeats) in the order they
// came and answers an empty object: this server holds no ad config, so the SDK gets none.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

final class AdRoutes {

    /** Key of the state list holding one JSON object per request: method, body and params. */
    static final String EVENTS = "ads.events";

    private AdRoutes() {
    }

    static void register(GameServer server) {
        List<JSONObject> events = server.state(EVENTS, Collections.synchronizedList(new ArrayList<>()));
        server.route("", request -> {
            events.add(new JSONObject()
                    .put("method", request.method)
                    .put("body", request.body)
                    .put("params", new JSONObject(request.params)));
            return new JSONObject();
        });
    }
}
