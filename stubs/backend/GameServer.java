// Stand-in for the app's backend (not served here): a small HTTP server on loopback that the
// start command and the tests run. Routes answer the paths the app calls, keeping their state from
// the requests they get. Runs on the JVM only (com.sun.net.httpserver).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class GameServer {
    /** The port the app's default server address names (see api.ApiConfig). */
    public static final int DEFAULT_PORT = 18080;

    /** Answers one path; returns the whole response body. */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** One request: its method, path and parameters (query, form or JSON body). */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String body;

        Request(String method, String path, Map<String, String> params, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
        }

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name, int defaultValue) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return defaultValue;
            }
        }
    }

    /**
     * An answer with its own HTTP status and content type (a route returning anything else
     * answers 200 with JSON).
     */
    public static final class Answer {
        public final int status;
        public final Object body;
        public final String type;

        public Answer(int status, Object body) {
            this(status, body, JSON);
        }

        public Answer(int status, Object body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    private static final String JSON = "application/json; charset=utf-8";

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Object> state = new ConcurrentHashMap<>();
    private HttpServer server;

    /** Starts a server with every route set of the app, on loopback at the given port. */
    public static GameServer start(int port) throws IOException {
        GameServer gameServer = new GameServer();
        Routes.registerAll(gameServer);
        gameServer.listen(port);
        return gameServer;
    }

    public void route(String path, Route route) {
        routes.put(normalize(path), route);
    }

    /** The route answering a path; null when none is registered. */
    public Route routeOf(String path) {
        return routes.get(normalize(path));
    }

    /** State shared by the routes, kept for the server's life. */
    @SuppressWarnings("unchecked")
    public <T> T state(String key, T initial) {
        return (T) state.computeIfAbsent(key, k -> initial);
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static String normalize(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String body = read(exchange.getRequestBody());
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") && !body.isEmpty()) {
            try {
                JSONObject json = new JSONObject(body);
                for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String key = it.next();
                    params.put(key, String.valueOf(json.opt(key)));
                }
            } catch (Exception ignored) {
                // not a JSON object: left in body
            }
        } else {
            parseForm(body, params);
        }
        String path = normalize(exchange.getRequestURI().getPath());
        Route route = routes.get(path);
        int status = 200;
        String contentType = JSON;
        String answer;
        if (route == null) {
            status = 404;
            answer = "{}";
        } else {
            try {
                Object result = route.handle(new Request(exchange.getRequestMethod(), path, params, body));
                if (result instanceof Answer) {
                    status = ((Answer) result).status;
                    contentType = ((Answer) result).type;
                    result = ((Answer) result).body;
                }
                answer = String.valueOf(result);
            } catch (Exception e) {
                status = 500;
                answer = "{}";
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static void parseForm(String raw, Map<String, String> params) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }
}
