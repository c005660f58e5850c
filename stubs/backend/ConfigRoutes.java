// Stand-in backend routes of the remote config and the app update check.
//
// Remote config (app.config3.ConfigCache, netcache.CachedFetcher with app.net2.PrimaryConfig and
// SecondaryConfig): the path and the parameter key are hidden strings that compute to "", so the
// request is a GET of the server root whose only parameter "" holds the session token (a text that
// is not a number). The root is shared (see CheckInRoutes and AdRoutes): this route set wraps the
// root route registered before it and answers only those requests; everything else goes on to the
// earlier route. The answer is the config the server holds (state CONFIG) under the "" key that
// HttpRequest reads, and "" when it holds none. The config's own "" key is the expiry time the
// cache reads (epoch ms); the server adds none, so the app applies its default.
//
// Update check (update.UpdateManager): GET "app/update" with the installed versionCode; answers the
// release the server holds (state UPDATE) when its versionCode is higher, else "".
package backend;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class ConfigRoutes {

    /** Key of the remote config document served (a JSONObject; empty = none). */
    public static final String CONFIG = "config.document";
    /** Key of the number of remote config requests answered (an AtomicInteger). */
    public static final String CONFIG_REQUESTS = "config.requests";
    /** Key of the newest release (a JSONObject: versionCode, must, content, apk; empty = none). */
    public static final String UPDATE = "config.update";

    private ConfigRoutes() {
    }

    static void register(GameServer server) {
        JSONObject config = server.state(CONFIG, new JSONObject());
        AtomicInteger requests = server.state(CONFIG_REQUESTS, new AtomicInteger());
        JSONObject release = server.state(UPDATE, new JSONObject());
        GameServer.Route root = server.routeOf("");
        server.route("", request -> {
            if (isConfigRequest(request)) {
                requests.incrementAndGet();
                synchronized (config) {
                    return envelope(config.length() == 0 ? "" : new JSONObject(config.toString()));
                }
            }
            return root == null ? new GameServer.Answer(404, new JSONObject()) : root.handle(request);
        });
        server.route("app/update", request -> {
            int installed = request.intParam("versionCode", 0);
            synchronized (release) {
                boolean newer = release.length() > 0 && release.optInt("versionCode") > installed;
                return envelope(newer ? new JSONObject(release.toString()) : "");
            }
        });
    }

    /** GET whose only parameter is "" with a session token (not a number). */
    static boolean isConfigRequest(GameServer.Request request) {
        if (!"GET".equals(request.method) || request.params.size() != 1) {
            return false;
        }
        String token = request.params.get("");
        if (token == null || token.isEmpty()) {
            return false;
        }
        try {
            Long.parseLong(token);
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private static JSONObject envelope(Object model) throws org.json.JSONException {
        return new JSONObject().put("", model);
    }
}
