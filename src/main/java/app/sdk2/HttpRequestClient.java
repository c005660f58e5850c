/*
 * Adapts SDK requests to HttpRequest: post and get differ only in the factory used, and send wires
 * a ResultHandler that forwards each result to the caller's RequestCallback. The handler records
 * the code and body from the three-argument onError before calling super. The one-argument onError
 * then reports what was recorded, or -1 and no body when the three-argument form did not run
 * first.
 */
package app.sdk2;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.core.http.HttpRequest;

/**
 * The network service of the SDK requests (NetRequest): sends them through the app's HTTP client
 * (HttpRequest), which reads the server's answer envelope. Registered with SdkManager as the
 * RequestClient.
 * <p>
 * The callback gets onResponse with the whole answer, then onSuccess with the answer's model and
 * onFinish(true); or onFailure with the HTTP code (-1 when no answer came or the answer reported
 * an error), the message and the error body as JSON (null when it is none), then onFinish(false).
 */
public final class HttpRequestClient implements RequestClient {

    @Override
    public String getName() {
        return HttpRequestClient.class.getSimpleName();
    }

    @Override
    public String getVersion() {
        return "1";
    }

    @Override
    public <T> void postRequest(String url, String method, JSONObject options, RequestCallback<T> callback) {
        send(HttpRequest.createPost(url, method), options, callback);
    }

    @Override
    public <T> void getRequest(String url, String method, JSONObject options, RequestCallback<T> callback) {
        send(HttpRequest.create(url, method), options, callback);
    }

    private static <T> void send(HttpRequest request, JSONObject options, RequestCallback<T> callback) {
        // callback.getClazz() tells the handler which model type to parse the answer into.
        request.setParams(options).execute(new HttpRequest.ResultHandler<T>(callback.getClazz()) {
            // Per-request fields: a new handler is created for every send, so errors of different
            // requests never mix.
            private int errorCode = -1;
            private String errorBody;

            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
            }

            @Override
            public void onSuccess(T model) {
                callback.onSuccess(model);
            }

            @Override
            public void onError(int code, String message, String responseBody) {
                errorCode = code;
                errorBody = responseBody;
                // The values are saved first, then the base handler's own error handling runs.
                super.onError(code, message, responseBody);
            }

            @Override
            public void onError(String message) {
                // The code and body saved above are reported together with this message.
                callback.onFailure(errorCode, message, toJson(errorBody));
            }

            @Override
            public void onFinish(boolean success) {
                callback.onFinish(success);
            }
        });
    }

    /**
     * A null, empty or non-JSON body, such as an HTML error page, becomes null.
     */
    private static JSONObject toJson(String body) {
        if (body == null || body.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            return null;
        }
    }
}
