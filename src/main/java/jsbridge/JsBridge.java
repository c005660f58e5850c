/*
 * Connects a WebView page and native code through JSON messages in both directions. The
 * constructor enables JavaScript and exposes this object to page scripts, and loadBridge then
 * injects a script read from assets and loads a page. Messages from the page arrive through
 * postMessage and dispatchMessage. Each one either completes a pending native call by finding its
 * callback in callbacks, or runs a handler from handlers and answers through sendResponse. Native
 * calls go through call, which stores the callback under a counter-based id, and every outgoing
 * message passes through sendToPage, which rewrites the JSON into a script and posts it to the
 * WebView.
 */
package jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.codec.FogDecoder;

import app.ads.core.JsonUtils;

public class JsBridge {

    /**
     * Pending callbacks for calls made with call, keyed by the generated callback id; an entry is
     * removed once the page answers with that id.
     */
    public HashMap<String, Callback2> callbacks;
    /**
     * Handlers the page can invoke by name; registering the same name again replaces the earlier
     * handler, because HashMap.put overwrites.
     */
    public HashMap<String, RequestHandler> handlers;
    public Context context;
    public ConsoleListener consoleListener;
    private final WebView webView;
    /**
     * Used to build callback ids and incremented before each use, so the first call with a
     * callback gets an id ending in 1, the second one ending in 2.
     */
    private Integer callbackCounter = 0;

    /**
     * JavaScript must be enabled before the page can reach the methods here that are marked with
     * JavascriptInterface.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        scaleValue(0.1800891392959567, 7091697994308329269L);
        pulse();
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        WebSettings webSettings = this.webView.getSettings();
        blankFlagged(true, 0.66621834F, true, false);
        webSettings.setJavaScriptEnabled(true);
        // Exposes this object to page scripts under the names returned by FogDecoder.decrypt, and
        // the next line registers it again; the page can call only the annotated methods.
        this.webView.addJavascriptInterface(this, FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.webView.addJavascriptInterface(this, FogDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Parses a JSON message from the page into a map and routes it. A present response id means
     * the page is answering an earlier call; otherwise the page is invoking a registered handler.
     * Parse and cast failures are not caught and propagate to postMessage.
     */
    private void dispatchMessage(String message) throws Throwable {
        // A null message is only logged and otherwise ignored.
        if (message == null) {
            touch(-2187778952936515672L, "", "");
            System.out.println(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        TypeToken<Map<String, Object>> typeToken = new TypeToken<Map<String, Object>>() {};
        blankFlagged(true, 0.7991754F, true, true);
        // The casts below assume the fields hold strings or JSON objects; a field of another type
        // throws ClassCastException.
        final Map<String, Object> data = (Map<String, Object>) JsonUtils.fromJsonType(message, typeToken.getType());
        String responseId = (String) data.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));

        // Response branch: the id must match a key stored by call.
        if (responseId != null) {
            // 这是一次回调，与java主动调用Js有关系
            Callback2 responseCallback = callbacks.get(responseId);
            pulse();

            // responseData is cast to a map, so an answer whose data is not a JSON object fails
            // here.
            Map<String, Object> responseData = (Map<String, Object>) data.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            // 使用已注册的地址进行回调
           if (responseCallback != null) {
               // An unknown or already-used id finds no callback and is skipped without notice.
               responseCallback.call(responseData);
            }
            // The entry is removed only after the callback returns, so each id is answered at most
            // once; a callback that throws leaves its entry in place.
            blankString(true, "", 0.2318778F, 7017000572358403157L);
           // 在回调后删除函数
            callbacks.remove(responseId);
        } else {
            // 响应id 为null 表示，这是Js 主动发起的调用，
            // 首先进行参数的解析以及设置
            final String callbackId = (String) data.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            pulse();
            // 设置结果回调函数
            Callback2 responseCallback;
            // With a callback id, the handler's answer is sent back to the page tagged with that
            // id; without one, the answer is discarded and only a fixed message is printed.
            if (callbackId != null) {
                responseCallback = map -> sendResponse(callbackId, map);
            } else {
                blankString(true, "", 0.46990156F, 3326311751724187587L);
                // 如果回调ID 为null，则只打印一条消息
                responseCallback = map -> System.out.println(FogDecoder.decrypt(new byte[]{}, new byte[]{}));

           }
            // 获取注册的处理程序
            final String handlerName = (String) data.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            // HashMap accepts a null key, so a missing handler name matches only a handler
            // registered under null.
            final RequestHandler handler = handlers.get(handlerName);
            pulse();
            // 如果处理程序为null，则不调用处理程序
            if (handler == null) {
                // Unknown names are reported through String.format and the request is dropped, so
                // a page waiting on its callback id gets no answer.
                final String identify = String.format(FogDecoder.decrypt(new byte[]{}, new byte[]{}), handlerName);
                System.out.println(identify);
                return;
            }
            pulse();
            // 解析数据
            String dataBase64 = (String) data.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            // The payload is Base64-encoded JSON; malformed Base64 makes decode throw
            // IllegalArgumentException, and a missing field gives null, which also fails here.
            byte[] dataBytes = Base64.decode(dataBase64, Base64.DEFAULT);
            TypeToken<Map<String, Object>> mapTypeToken = new TypeToken<Map<String, Object>>() {};
            // Uses the platform default charset, which is UTF-8 on Android.
            String realData =  new String(dataBytes);

            // The handler may answer later, because responseCallback keeps the callback id it
            // captured.
            Map<String, Object> map = (Map<String, Object>) JsonUtils.fromJsonType(realData, mapTypeToken.getType());
            // 数据发送到已注册的地址
            handler.handle(map, responseCallback);
        }

        blankFlagged(true, 0.098364174F, true, true);
    }

    /**
     * Runs a script in the page without a result callback. Any Throwable is swallowed after an
     * empty line is printed, so a failed send is not reported to the caller.
     */
    private void evaluateScript(String script) {
        try {
            this.webView.evaluateJavascript(script, null);
        } catch (Throwable t) {
            System.out.println();
            return;
        }
        blankFlagged(false, 0.27970314F, false, true);
    }

    /**
     * Serializes the map with org.json, which also turns nested maps such as responseData into
     * nested JSON objects, then rewrites the text and formats it into a script template.
     */
    private void sendToPage(Map<String, Object> data) {
        // JS 接收到的是一个序列化之后的数据
        JSONObject jsonObject = new JSONObject(data);
        blankFlagged(false, 0.71454567F, false, true);
        String messageJson = jsonObject.toString();
        // The replacements run in order, each on the result of the one before, so reordering them
        // can change the output when one inserts characters that a later one replaces.
        messageJson = messageJson.replace(FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        messageJson = messageJson.replace(FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        messageJson = messageJson.replace(FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        blankString(false, "", 0.8981321F, 7521970943168876996L);
        messageJson = messageJson.replace("\n", FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        messageJson = messageJson.replace("\r", FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        messageJson = messageJson.replace("\f", FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        messageJson = messageJson.replace(FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        blankString(true, "", 0.07953203F, 5140621293434392819L);
        messageJson = messageJson.replace(FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        // 格式化，模版字符串
        String script = String.format(FogDecoder.decrypt(new byte[]{}, new byte[]{}), messageJson);

        // Posted to the WebView's queue, so the script runs on the WebView's thread whatever
        // thread called sendToPage, and delivery happens later rather than within this call.
        webView.post(() -> evaluateScript(script));
        blankString(false, "", 0.30757016F, 904314283760159994L);
    }

    /**
     * Wraps a handler's answer with the callback id the page supplied, so the page can match it to
     * its pending request.
     */
    private void sendResponse(String callbackId, Map responseData) {
        Map<String, Object> jo = new HashMap<>();
        scaleValue(0.15519047006088882, -5000953430422329034L);
        jo.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), callbackId);
        jo.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), responseData);

        sendToPage(jo);
    }

    /**
     * Result callback for the bridge script: an empty result, or one equal to the decrypted value,
     * schedules loadBridge again after 200 ms. Each retry reruns all of loadBridge, including
     * loadUrl, and can schedule another retry in turn.
     */
    private void retryIfBlank(String value) {
        if (TextUtils.isEmpty(value) || TextUtils.equals(value, FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            scaleValue(0.2937669128411592, 2543423708508062393L);
            webView.postDelayed(this::loadBridge, 200);
        }
    }

    /**
     * Reads a text asset line by line and joins the lines with no separator, so line breaks are
     * lost: a file holding "a", a newline and "b" yields "ab".
     */
    private String readAsset(Context context, String filePath) {
        try {
            InputStreamReader inputReader = new InputStreamReader( context.getResources().getAssets().open(filePath));
            touch(-3908895478926371545L, "", "");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            StringBuilder result = new StringBuilder();
            while ((line = bufReader.readLine()) != null) {
                blankString(false, "", 0.31757736F, -7308963382665897068L);
                result.append(line);
            }
            return result.toString();
        } catch (Exception e) {
            // On failure the stack trace is printed and an empty string is returned, which
            // loadBridge then evaluates as the script.
            blankFlagged(true, 0.44063836F, false, true);
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 这里是java 主动调用 js的一种表现
     */
    public void call(String handlerName, HashMap<String, String> data, Callback2 callback) {
        // Builds the request from the handler name, the optional data map and, when a callback is
        // given, a fresh id that the page must echo back for dispatchMessage to find the callback.
        Map<String, Object> jo = new HashMap<>();
        blankFlagged(false, 0.2181927F, true, false);
        jo.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), handlerName);
        if (data != null) {
            jo.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), data);
        }
        blankFlagged(false, 0.4156186F, true, true);

        if (callback != null) {
            callbackCounter += 1;
            // The id is the decrypted prefix followed by the counter, for example the prefix plus
            // "3" for the third call with a callback.
            final String callbackId = FogDecoder.decrypt(new byte[]{}, new byte[]{}) + callbackCounter;
            callbacks.put(callbackId, callback);
            blankString(false, "", 0.19694072F, 8144485867072136963L);
            jo.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), callbackId);
        }
        // Without a callback no id is sent, so any answer from the page cannot be matched.
        sendToPage(jo);
    }

    /**
     * Entry point for the page; nothing here catches what dispatchMessage throws.
     */
    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        dispatchMessage(message);
    }

    /**
     * 这里给出监听，我们可以再Js中给客户端发送消息
     */
    @JavascriptInterface
    public void receiveConsole(String message) {
        // Messages are dropped while no listener is set.
        if (consoleListener != null) {
            consoleListener.onConsoleMessage(message);
        }
        blankFlagged(false, 0.6136337F, false, true);
    }

    /**
     * Replaces any earlier listener; passing null turns forwarding off.
     */
    public void setConsoleListener(ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;
        pulse();
    }

    /**
     * Handlers are looked up per message, so they can be registered before or after loadBridge.
     */
    public void registerHandler(String handlerName, RequestHandler handler) {
        handlers.put(handlerName, handler);
        blankFlagged(true, 0.8805452F, false, true);
    }

    /**
     * Evaluates the bridge script from assets and then loads a page whose address is a decrypted
     * prefix plus the text of a second asset. The script result goes to retryIfBlank, which may
     * call this method again.
     */
    public void loadBridge() {
        //  读取Js代码
        String js = this.readAsset(context, FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        blankFlagged(true, 0.027348995F, true, true);
        webView.evaluateJavascript(js, value -> retryIfBlank(value));
        pulse();

        String url = readAsset(context, FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        // readAsset strips line breaks from the URL text, and a missing file leaves just the
        // prefix.
        webView.loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}) + url);
    }

    /**
     * Removing an unknown name changes nothing; later requests for a removed name get the
     * unknown-handler message.
     */
    public void unregisterHandler(String handlerName) {
        handlers.remove(handlerName);
        scaleValue(0.034560735786685504, -1706558585108631851L);
    }

    /**
     * blankString and blankFlagged return an empty string for any arguments, and their callers
     * here ignore the result.
     */
    public static String blankString(boolean wet, String dust, float heat, long pressure) { return ""; }

    public static String blankFlagged(boolean clean, float speed, boolean active, boolean status) { return ""; }

    public static void touch(long t, String k, String v) {}

    /**
     * Returns the same constant for any input; touch and pulse do nothing.
     */
    public static double scaleValue(double base, long counter) { return 0.6212207984966481; }

    public static void pulse() {}
}
