/*
 * Singleton HTTP helper built on one shared OkHttpClient with 30-second connect, read and write
 * timeouts. getRequest and postRequest each check the joined url, shape the request and hand it to
 * enqueue, which runs it asynchronously and reads the body on OkHttp's thread. Every outcome,
 * including an unparseable url, reaches the HttpCallback through MainThreadRunner.post, so callers
 * never get a synchronous answer.
 */
package transport;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import app.ads.core.MainThreadRunner;

import network.HttpCallback;

/**
 * Sends the requests of HttpRequest that do not use their own OkHttp client: a GET carries the
 * parameters in the query, a POST sends them as a JSON body. The result reaches the callback on
 * the main thread: the body of a 2xx answer, else the HTTP code, message and error body (code -1
 * when no answer came).
 */
public final class RequestDispatcher {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    /**
     * All calls share this one client's connection pool and dispatcher, so changing the timeouts
     * here affects every request.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private RequestDispatcher() {
    }

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public void getRequest(String baseUrl, String path, JSONObject params, HttpCallback callback) {
        HttpUrl url = HttpUrl.parse(baseUrl + path);
        if (url == null) {
            fail(callback, "invalid url: " + baseUrl + path);
            return;
        }
        HttpUrl.Builder builder = url.newBuilder();
        if (params != null) {
            for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                String key = it.next();
                Object value = params.opt(key);
                // Keys with null or JSONObject.NULL values are left out. Other values go through
                // toString, so 3 becomes "3" and a nested object is sent as its JSON text.
                if (value != null && value != JSONObject.NULL) {
                    builder.addQueryParameter(key, value.toString());
                }
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callback);
    }

    public void postRequest(String baseUrl, String path, JSONObject params, HttpCallback callback) {
        HttpUrl url = HttpUrl.parse(baseUrl + path);
        if (url == null) {
            fail(callback, "invalid url: " + baseUrl + path);
            return;
        }
        // A null params object still sends an empty JSON object as the body.
        String body = params == null ? "{}" : params.toString();
        enqueue(new Request.Builder().url(url).post(RequestBody.create(JSON, body)).build(), callback);
    }

    private static void fail(HttpCallback callback, String message) {
        if (callback != null) {
            MainThreadRunner.post(() -> callback.onError(-1, message, null));
        }
    }

    private void enqueue(Request request, HttpCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                fail(callback, e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                ResponseBody responseBody = response.body();
                String text;
                try {
                    // string() reads the whole body into memory. A read failure is reported like a
                    // network failure, with code -1.
                    text = responseBody != null ? responseBody.string() : null;
                } catch (IOException e) {
                    response.close();
                    fail(callback, e.getMessage());
                    return;
                }
                // Closed before the callback check, so the connection is released even when nobody
                // listens.
                response.close();
                if (callback == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    MainThreadRunner.post(() -> callback.onSuccess(text));
                } else {
                    // Code and message are read here, on OkHttp's thread, before the lambda runs
                    // later on the main thread. text may be null when the error answer has no
                    // body.
                    int code = response.code();
                    String message = response.message();
                    MainThreadRunner.post(() -> callback.onError(code, message, text));
                }
            }
        });
    }
}
