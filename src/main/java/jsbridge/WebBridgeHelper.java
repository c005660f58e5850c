/*
 * Connects a system WebView page to native handlers by name. The page calls postMessage with a
 * JSON envelope. The helper decodes the Base64 data into a map, runs the registered handler, and
 * gives it a callback. Answers travel back through respond to the main thread, where they are
 * evaluated as script. A generation counter, bumped by release(), keeps answers meant for an
 * earlier page from reaching a new one.
 */
package jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The message bridge of a page in a system web view (the JsBridge of the X5 pages): the page posts
 * {@code {handlerName, callbackId, data}} (data: Base64 of a JSON object) to {@link #postMessage};
 * the registered handler's answer goes back as {@code {responseId, responseData}} to the page
 * function {@code window.<JS_NAME>._handleMessageFromNative}.
 */
public class WebBridgeHelper {

    /** The name the page reaches the bridge by. */
    public static final String JS_NAME = "WebViewJavascriptBridge";

    private final Context context;
    private final WebView webView;
    private final Map<String, RequestHandler> handlers = new ConcurrentHashMap<>();
    /**
     * evaluateJavascript must run on the WebView's UI thread, and answers may come from any
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Bumped by {@link #release()}: answers meant for an earlier page are dropped. */
    private volatile int generation;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public WebBridgeHelper(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // Only @JavascriptInterface methods of this object, here postMessage, are reachable from
        // the page.
        webView.addJavascriptInterface(this, JS_NAME);
    }

    public void register(String handlerName, RequestHandler handler) {
        // A second registration under the same name replaces the first.
        handlers.put(handlerName, handler);
    }

    public void registerHandler(String handlerName, RequestHandler handler) {
        register(handlerName, handler);
    }

    public Context getContext() {
        return context;
    }

    /** Drops the answers still owed to the current page (called when a page starts or ends). */
    public void release() {
        generation++;
    }

    /**
     * A call from the page. Without a registered handler, or with a message that is not valid,
     * nothing runs; a handler's exception is answered as {@code {"error": message}}.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        JSONObject json;
        try {
            json = new JSONObject(message);
        } catch (JSONException | NullPointerException e) {
            return;
        }
        // optString returns an empty string when handlerName is missing, so the message falls
        // through to the unknown-handler return.
        RequestHandler handler = handlers.get(json.optString("handlerName"));
        if (handler == null) {
            return;
        }
        Map<String, Object> data = decodeData(json.optString("data", null));
        String callbackId = json.optString("callbackId", null);
        // Captured before the handler runs so that a late answer can be matched to its page. For
        // example, a call made at generation 2 whose answer comes after release() has bumped the
        // counter to 3 is dropped in respond.
        int page = generation;
        Callback2 answer = response -> respond(page, callbackId, response);
        try {
            handler.handle(data, answer);
        } catch (Throwable t) {
            Map<String, Object> error = new HashMap<>();
            // A Throwable without a message is answered with the string "null".
            error.put("error", String.valueOf(t.getMessage()));
            answer.call(error);
        }
    }

    private void respond(int page, String callbackId, Map<String, Object> response) {
        // Without a callbackId the page expects no answer, and answers from an earlier generation
        // are discarded.
        if (callbackId == null || page != generation) {
            return;
        }
        JSONObject message = new JSONObject();
        try {
            message.put("responseId", callbackId);
            message.put("responseData", response == null ? JSONObject.NULL : new JSONObject(response));
        } catch (JSONException e) {
            return;
        }
        // JSONObject.quote turns the whole message into a JS string literal, so the page function
        // receives a string and must parse it itself.
        String script = "window." + JS_NAME + "._handleMessageFromNative(" + JSONObject.quote(message.toString()) + ")";
        mainHandler.post(() -> webView.evaluateJavascript(script, null));
    }

    /** The page's data: Base64 of a JSON object, read with Gson (numbers as Double, arrays as List). */
    private static Map<String, Object> decodeData(String base64) {
        if (base64 == null || base64.isEmpty()) {
            // A missing or empty data field gives an empty, mutable map, so handlers never see
            // null.
            return new HashMap<>();
        }
        try {
            String text = new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
            Map<String, Object> data = new Gson().fromJson(text, new TypeToken<Map<String, Object>>() {
            }.getType());
            // Text such as "null" parses to a null map, which is replaced with an empty one.
            return data == null ? new HashMap<>() : data;
        } catch (IllegalArgumentException | JsonParseException e) {
            // not Base64 JSON: no data
            return new HashMap<>();
        }
    }
}
