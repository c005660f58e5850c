/*
 * One handler is registered per call name. WebBridgeHelper.postMessage turns any Throwable it
 * throws into an {"error": message} answer.
 */
package jsbridge;

import java.util.Map;

/**
 * Handles one named call from the page (see JsBridge.registerHandler); the answer goes back to
 * the page through the callback.
 */
public interface RequestHandler {
    void handle(Map<String, Object> data, Callback2 callback) throws Throwable;
}
