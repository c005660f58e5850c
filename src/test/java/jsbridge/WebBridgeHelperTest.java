/*
 * Tests WebBridgeHelper on a Robolectric WebView. message builds the JSON a page posts, made of
 * handlerName, callbackId and Base64-encoded data. The bridge decodes it, runs the registered
 * handler and answers by evaluating JavaScript, which lastAnswer reads back from the WebView's
 * shadow. Only echo fills received, so an empty map means no handler ran with the page's data.
 */
package jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.util.Base64;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import cn.evrizo.raise_chickens.AppScreens;

/** A page calls a registered handler through the message bridge and gets its answer back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebBridgeHelperTest {

    private WebView webView;
    private WebBridgeHelper bridge;
    private final Map<String, Object> received = new HashMap<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        webView = new WebView(app);
        bridge = new WebBridgeHelper(app, webView);
        // echo copies all page data into received and answers with the single entry echo = the
        // page's text.
        bridge.register("echo", (data, callback) -> {
            received.putAll(data);
            callback.call(Collections.singletonMap("echo", data.get("text")));
        });
        // fail throws; its message must come back to the page as responseData.error.
        bridge.register("fail", (data, callback) -> {
            throw new IllegalArgumentException("no target");
        });
    }

    @Test
    public void handlerGetsThePageDataAndAnswersThePage() throws Exception {
        bridge.postMessage(message("echo", "cb_1", "{\"text\":\"hi\"}"));
        // Answers are read only after the main looper runs, so anything the bridge posts there is
        // done.
        AppScreens.idle();

        assertEquals("hi", received.get("text"));
        JSONObject answer = lastAnswer();
        assertEquals("cb_1", answer.getString("responseId"));
        assertEquals("hi", answer.getJSONObject("responseData").getString("echo"));
    }

    @Test
    public void handlerErrorIsAnsweredAsError() throws Exception {
        bridge.postMessage(message("fail", "cb_2", "{}"));
        AppScreens.idle();

        assertEquals("no target", lastAnswer().getJSONObject("responseData").getString("error"));
    }

    @Test
    public void unknownHandlerOrBadMessageRunsNothing() {
        bridge.postMessage(message("missing", "cb_3", "{\"text\":\"hi\"}"));
        bridge.postMessage("not json");
        AppScreens.idle();

        assertTrue(received.isEmpty());
        // null means no script was evaluated at all, so neither the unknown handler nor the
        // unparsable message got an answer.
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
    }

    /** Answers owed to a page are dropped once the next page starts. */
    @Test
    public void answersOfAnEarlierPageAreDropped() {
        // A one-element array lets the lambda keep the callback, since a local captured by a
        // lambda must be effectively final.
        Callback2[] pending = new Callback2[1];
        bridge.register("later", (data, callback) -> pending[0] = callback);
        bridge.postMessage(message("later", "cb_4", "{}"));
        // release comes between the call and its answer, so the late answer belongs to a page that
        // is gone.
        bridge.release();
        pending[0].call(Collections.singletonMap("done", true));
        AppScreens.idle();

        // String.valueOf turns null into "null", so the check holds whether nothing was evaluated
        // or only other scripts were.
        assertFalse(String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("cb_4"));
    }

    private static String message(String handler, String callbackId, String json) {
        // NO_WRAP leaves no line breaks in the Base64, so it can sit inside the JSON string
        // unescaped.
        String data = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return "{\"handlerName\":\"" + handler + "\",\"callbackId\":\"" + callbackId
                + "\",\"data\":\"" + data + "\"}";
    }

    /** The message the page function got last: window.WebViewJavascriptBridge._handleMessageFromNative("..."). */
    private JSONObject lastAnswer() throws Exception {
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        // Takes the quoted JSON string between the first '(' and the last ')'. Wrapping it as the
        // value of "m" lets JSONObject unquote it, and the result is parsed again as the message.
        // For example, f("{\"responseId\":\"cb_1\"}") gives the object with responseId cb_1.
        String quoted = script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'));
        return new JSONObject(new JSONObject("{\"m\":" + quoted + "}").getString("m"));
    }
}
