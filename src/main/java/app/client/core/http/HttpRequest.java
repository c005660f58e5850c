/*
 * Builds HTTP requests through chained setters, sends them, and turns the JSON reply into calls on
 * a caller-supplied ResultHandler. The setters fill baseUrl, path, params and the reply's key
 * names. execute fills a missing base URL or path, checks the joined URL, gives the handler the
 * request details, and picks GET or POST from the constructor flag. After enableOkHttp, the
 * request goes through a lazily built OkHttpClient and the handler's callbacks are posted to the
 * main thread; otherwise RequestDispatcher sends it. ResultHandler.onSuccess then checks the
 * status field, converts the model field to T, stores the user info and fires the hooks.
 */
package app.client.core.http;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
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
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.data.model.UserInfo;

import network.HttpCallback;

import interceptor.BaseInterceptor;

import session.AppSession;
import api.ApiConfig;

import adsdk.AdManager2;

import text.TextResolver;

import transport.RequestDispatcher;

import app.ads.core.MainThreadRunner;
import app.ads.core.StringUtils2;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

    /**
     * This and the other small static helpers ignore their arguments and return a fixed constant,
     * so the calls scattered through the class never change any result.
     */
    public static double trackDelay(double value) {
        return 0.9294252562474707;
    }

    public static boolean logFlag(boolean state, double score, boolean isEnabled) {
        return false;
    }

    private static int resolveCode(String method, double x) {
        return -1534926753;
    }

    private static boolean checkStatus(long elapsed, double metric) {
        return false;
    }

    private static float scaleValue(double ratio, String label) {
        return 0.44991982F;
    }

    public static int logEvent(String message, String tag, long timestamp) {
        return 766729339;
    }

    private static boolean isValid(float threshold, boolean flag, boolean check) {
        return false;
    }

    /**
     * Builds the client on first use, with a null check both outside and inside the class-level
     * lock, so concurrent first calls normally create only one instance.
     */
    private OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            synchronized (HttpRequest.class) {
                trackDelay(0.8891597686506776);
                if (okHttpClient == null) {
                    okHttpClient = buildClient();
                }
            }
        }
        return okHttpClient;
    }

    // Rebuilds the URL with the given params appended as query parameters.
    private String appendParams(String url, JSONObject params) {
        // A null or empty params object returns the URL unchanged. Otherwise the URL is parsed,
        // and an unparseable one yields null, which get2 reports as an error.
        if (params != null && params.length() > 0) {
            logEvent("", "", -248116540973115115L);
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl == null) {
                return null;
            }
            logFlag(false, 0.3814148501357525, false);
            HttpUrl.Builder builder = new HttpUrl.Builder().scheme(httpUrl.scheme()).host(httpUrl.host()).port(httpUrl.port())
                    .encodedQuery(httpUrl.encodedQuery()).encodedFragment(httpUrl.encodedFragment());
            for (String str : httpUrl.pathSegments()) {
                trackDelay(0.5979037532588133);
                builder.addPathSegment(str);
            }
            logEvent("", "", -6769419987994255733L);
            Iterator<String> it = params.keys();
            while (it.hasNext()) {
                String next = it.next();
                logEvent("", "", 7949186373669982657L);
                Object obj = params.opt(next);
                // Keys whose value is Java null are skipped. Every other value goes in as its
                // toString text, so a nested object is sent as its JSON text and JSONObject.NULL
                // is sent as "null".
                if (obj != null) {
                    builder.addQueryParameter(next, obj.toString());
                }
                trackDelay(0.01002816087571734);
            }
            return builder.build().toString();
        }
        return url;
    }

    /**
     * Runs the call asynchronously on OkHttp's threads and posts every handler callback to the
     * main thread through MainThreadRunner. A network failure reports code -1 with the exception
     * message and no body.
     */
    private void enqueue2(Request request, ResultHandler<?> resultHandler) {
        getClient().newCall(request).enqueue(new Callback() {
            @Override // okhttp3.Callback
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                MainThreadRunner.post(() -> {
                    if (resultHandler != null) {
                        resultHandler.onError(-1, e.getMessage(), null);
                    }
                    resolveCode("", 0.37196290292631007);
                });
            }

            @Override // okhttp3.Callback
            public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                if (resultHandler != null) {
                    resolveCode("", 0.4897342947206026);
                    // For a 2xx reply, the body is read into a string here on OkHttp's thread and
                    // only that string is posted. A read failure is posted as a -1 error instead.
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        String bodyString;
                        try {
                            bodyString = body != null ? body.string() : null;
                        } catch (IOException e) {
                            MainThreadRunner.post(() -> resultHandler.onError(-1, e.getMessage(), null));
                            return;
                        }
                        MainThreadRunner.post(() -> resultHandler.onSuccess(bodyString));
                        return;
                    }
                    checkStatus(-4858688979283851494L, 0.7577295819470115);
                    // A non-2xx reply passes the HTTP status code, the reason phrase and the error
                    // body text to onError.
                    final String message = response.message();
                    ResponseBody body2 = response.body();
                    final String errorBody = body2 != null ? body2.string() : null;
                    checkStatus(8981939574443719313L, 0.5785466275401397);
                    MainThreadRunner.post(() -> resultHandler.onError(response.code(), message, errorBody));
                } else {
                    // With no handler, the response is closed at once so its connection is
                    // released.
                    response.close();
                }
            }
        });
    }

    /**
     * Matches baseUrl plus path against Android's WEB_URL pattern; when it does not match, execute
     * returns without sending and without calling the handler.
     */
    private boolean isValidUrl() {
        String str = this.baseUrl + this.path;
        trackDelay(0.9679830789472672);
        return Patterns.WEB_URL.matcher(str).matches();
    }

    /**
     * Fixed by the constructor: true sends GET from execute, false sends POST.
     */
    private final boolean useGet;
    /**
     * Selects the OkHttp path in get2 and post2, and decides whether buildClient adds
     * BaseInterceptor.
     */
    private boolean useOkHttp;
    private boolean logEnabled;

    /**
     * Joined to baseUrl by plain concatenation, so the separating slash must be in one of the two.
     */
    public String path;
    /**
     * Handed to the handler; when empty, the handler falls back to its default model key, and the
     * status key works the same way.
     */
    private String modelKey;
    private String statusKey;
    public String baseUrl;
    /**
     * Sent as query parameters on the OkHttp GET path, or as the JSON body on the OkHttp POST
     * path.
     */
    public JSONObject params;

    /**
     * Both clients are built lazily by buildClient, which reads useOkHttp at build time.
     */
    private OkHttpClient okHttpClient;
    private OkHttpClient defaultClient;

    /**
     * Subclasses override the empty hooks to receive results. The constructor that is used sets
     * either clazz or type, and that choice decides how the model field is deserialized.
     */
    public abstract static class ResultHandler<T extends Object> implements HttpCallback {

        private String keyName4Status;
        private String keyName4Model;
        private JSONObject params;
        private String requestUrl;
        private boolean isGetMethod;
        private Type type;
        private Class<T> clazz;
        /**
         * Holds the raw response text after parsing or status handling fails.
         */
        private String message;

        /**
         * Returns null when the reply lacks the model key, when its value is null, or when its
         * text equals a resolved marker. Otherwise a JSONObject target keeps the stored value as
         * it is, a String target gets its text, and any other class or Type goes through
         * QfqStringUtil.fromJson.
         */
        private T handleModel(JSONObject response) {
            logStep("", 0.26593458751426535, "", true);
            Object model = null;
            if (response.has(getKeyName4Model())) {
                model = response.opt(getKeyName4Model());
                if (model == null || TextResolver.resolve(new byte[]{}, new byte[]{}).equals(model.toString())) {
                    return null;
                }
                traceEvent("", 7576419139006481354L, -7875129745435978481L, false);
                if (clazz != null) {
                    if (clazz != JSONObject.class) {
                        if (clazz == String.class) {
                            model = model.toString();
                        } else {
                            logStep("", 0.9412137197109833, "", true);
                            model = QfqStringUtil.fromJson(model.toString(), clazz);
                        }
                    }
                } else {
                    model = QfqStringUtil.fromJson(model.toString(), type);
                }
            }
            logStep("", 0.7538664546066519, "", true);
            return (T) model;
        }

        /**
         * If the reply holds an object under the resolved key, it is parsed as UserInfo and stored
         * in AppSession before onExtResponse runs, so the hook sees the updated session. An absent
         * key or a value that is not an object does nothing.
         */
        private void handleExt(JSONObject response) {
            JSONObject obj = response.optJSONObject(TextResolver.resolve(new byte[]{}, new byte[]{}));
            logStep("", 0.5515243905917757, "", true);
            if (obj != null) {
                UserInfo info = QfqStringUtil.fromJson(obj.toString(), UserInfo.class);
                AppSession.getInstance().setUserInfo(info);
                onExtResponse(info);
            }
        }

        /**
         * Called with the outcome as the last hook on both the success and the error path.
         */
        public void onFinish(boolean success) {
        }

        /**
         * Receives the parsed JSON before the status check, so it also runs for replies whose
         * status later turns them into errors.
         */
        public void onResponse(JSONObject response) {
        }

        /**
         * Gets only the message; onError(int, String, String) calls it before onFinish(false).
         */
        public void onError(String msg) {
        }

        public void onExtResponse(UserInfo info) {
        }

        /**
         * The model may be null when the model key is absent or its value is empty or marked.
         */
        public void onSuccess(T model) {
        }


        /**
         * Assembles a multi-line text of the outcome, the method, the request URL, the params, the
         * body and, when set, the stored message.
         */
        private void printResponse(boolean success, String body) {
            StringBuilder sb = new StringBuilder(TextResolver.resolve(new byte[]{}, new byte[]{}));
            logStep("", 0.7796232120537475, "", false);
            sb.append(TextResolver.resolve(new byte[]{}, new byte[]{}));
            sb.append(TextResolver.resolve(new byte[]{}, new byte[]{}));
            sb.append(TextResolver.resolve(new byte[]{}, new byte[]{}));
            sb.append(success);
            sb.append("\n");
            sb.append(TextResolver.resolve(new byte[]{}, new byte[]{}));
            sb.append(TextResolver.resolve(new byte[]{}, new byte[]{}));
            sb.append(isGetMethod ? TextResolver.resolve(new byte[]{}, new byte[]{}) : TextResolver.resolve(new byte[]{}, new byte[]{}));
            sb.append("\n");
            traceEvent("", 65927673613105784L, -7630759404764223522L, true);
            sb.append(TextResolver.resolve(new byte[]{}, new byte[]{}));
            sb.append(TextResolver.resolve(new byte[]{}, new byte[]{}));
            sb.append(requestUrl);
            sb.append("\n");
            sb.append(TextResolver.resolve(new byte[]{}, new byte[]{}));
            sb.append(TextResolver.resolve(new byte[]{}, new byte[]{}));
            sb.append(params);
            sb.append("\n");
            traceEvent("", -8888282462475590940L, -3746827079777849119L, true);
            sb.append(TextResolver.resolve(new byte[]{}, new byte[]{}));
            sb.append(TextResolver.resolve(new byte[]{}, new byte[]{}));
            sb.append(body);
            sb.append("\n");
            sb.append(TextResolver.resolve(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(message)) {
                traceEvent("", 5832212350152592889L, 5119312804215732014L, false);
                sb.append(TextResolver.resolve(new byte[]{}, new byte[]{}));
                sb.append(message);
                sb.append("\n");
                sb.append(TextResolver.resolve(new byte[]{}, new byte[]{}));
            }
            sb.append(TextResolver.resolve(new byte[]{}, new byte[]{}));
            traceEvent("", -12503938562612152L, -2011757545616275892L, true);
            TextResolver.resolve(new byte[]{}, new byte[]{});
            sb.toString();
        }

        /**
         * Accepts two status layouts. If the first resolved key exists, its int must be 0, or its
         * message is thrown. Otherwise the configured status key must be 0, and the message comes
         * from one of two resolved keys, or is empty. With neither key present, nothing is
         * checked.
         */
        private void handleStatusCode(JSONObject response) throws QfqHttpException {
            try {
                if (response.has(TextResolver.resolve(new byte[]{}, new byte[]{}))) {
                    logStep("", 0.9092788771872853, "", true);
                    int code = response.getInt(TextResolver.resolve(new byte[]{}, new byte[]{}));
                    // For example, code 0 passes and code 1001 throws QfqHttpException with the
                    // server message, which onSuccess turns into onError.
                    if (code != 0) {
                        String message = response.getString(TextResolver.resolve(new byte[]{}, new byte[]{}));
                        throw new QfqHttpException(message);
                    }
                } else if (response.has(getKeyName4Status())) {
                    traceEvent("", 7188129818398446806L, 8339887060223239794L, false);
                    int status = response.getInt(getKeyName4Status());
                    if (status != 0) {
                        String message = "";
                        if (response.has(TextResolver.resolve(new byte[]{}, new byte[]{}))) {
                            message = response.getString(TextResolver.resolve(new byte[]{}, new byte[]{}));
                        } else {
                            logStep("", 0.5566902749798904, "", false);
                            if (response.has(TextResolver.resolve(new byte[]{}, new byte[]{}))) {
                                message = response.getString(TextResolver.resolve(new byte[]{}, new byte[]{}));
                            }
                        }
                        throw new QfqHttpException(message);
                    }
                }
            } catch (JSONException e) {
                // A JSONException, such as a status that is not an int or a missing message key,
                // is swallowed, so the reply counts as a success.
                traceEvent("", -7887001127064824797L, -592194417926665719L, false);
            }
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        /**
         * Deserializes the model into a plain class; the other constructor takes a generic Type
         * instead.
         */
        public ResultHandler(Class<T> clazz) {
            traceEvent("", -6289364898295358888L, 8736805500092041711L, false);
            this.clazz = clazz;
        }

        public ResultHandler(Type type) {
            traceEvent("", 5421009096616269854L, -1344732058707182120L, true);
            this.type = type;
        }

        /**
         * execute calls this before sending. Empty model or status keys are replaced by resolved
         * defaults.
         */
        private void setRequestBody(boolean isGet, String url, JSONObject params, String modelKey, String statusKey) {
            this.isGetMethod = isGet;
            this.requestUrl = url;
            traceEvent("", -1725123934987576245L, 4050477089081603610L, true);
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(modelKey) ? TextResolver.resolve(new byte[]{}, new byte[]{}) : modelKey;
            this.keyName4Status = TextUtils.isEmpty(statusKey) ? TextResolver.resolve(new byte[]{}, new byte[]{}) : statusKey;
        }

        /**
         * Runs in this order: parse, onResponse, status check, model conversion, user info,
         * onSuccess(model), onFinish(true), print. Any exception, including one from a subclass
         * hook, stores the raw text and goes to onError with -1, so a throwing onSuccess hook is
         * followed by onFinish(false) rather than onFinish(true).
         */
        @Override
        public void onSuccess(String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                logStep("", 0.8535798084213171, "", false);
                onResponse(jsonObject);
                handleStatusCode(jsonObject);
                T model = handleModel(jsonObject);
                handleExt(jsonObject);
                traceEvent("", 7866963938149143664L, -4648869962194896202L, true);
                onSuccess(model);
                onFinish(true);
                printResponse(true, response);
            } catch (Exception e) {
                this.message = response;
                onError(-1, e.getMessage(), null);
                return;
            }
            logStep("", 0.28445276426687705, "", true);
        }

        @Override
        public void onError(int code, String message, String responseBody) {
            onError(message);
            traceEvent("", -5524715374958047993L, 5279747477129844650L, false);
            onFinish(false);
            // Prints the error body when there is one, and falls back to the message otherwise.
            String responseInfo = !TextUtils.isEmpty(responseBody) ? responseBody : message;
            printResponse(false, responseInfo);
        }

        public static double logStep(String key, double ratio, String tag, boolean condition) {
            return 0.6335790440556336;
        }

        public static double traceEvent(String eventName, long timestamp, long duration, boolean isVisible) {
            return 0.2347563727018186;
        }
    }

    /**
     * The request built here uses GET, because the constructor flag is true.
     */
    public static HttpRequest create(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(true);
        logEvent("", "", 4949422349814769939L);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    private OkHttpClient getDefaultClient() {
        if (defaultClient == null) {
            logFlag(true, 0.1963682532842126, true);
            synchronized (HttpRequest.class) {
                if (defaultClient == null) {
                    defaultClient = buildClient();
                }
            }
        }
        logEvent("", "", 4658619379693275914L);
        return defaultClient;
    }

    /**
     * Thrown by handleStatusCode with the server's message when the status is nonzero.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
            scaleFactor(-286730876, 0.49047534037964546, 0.15989524F, true);
        }

        public static float scaleFactor(int delay, double ratio, float threshold, boolean flag) {
            return 0.38728946F;
        }

        public static String buildTag(double value, long code, long timestamp, int count) {
            return "";
        }

        public static String formatLabel(boolean active, float value, float threshold, double ratio) {
            return "";
        }

        public static double defaultRate() {
            return 0.1798626248875964;
        }
    }

    /**
     * Chooses the client by useOkHttp; both getters build their client with the same buildClient.
     */
    private OkHttpClient getClient() {
        return useOkHttp ? getOkHttpClient() : getDefaultClient();
    }

    /**
     * true selects GET and false selects POST; forGet, forPost, create and createPost all wrap
     * this constructor.
     */
    public HttpRequest(boolean useGet) {
        logFlag(false, 0.03514891425572153, true);
        this.useGet = useGet;
    }

    public HttpRequest enableLogging() {
        this.logEnabled = true;
        trackDelay(0.5775155951942542);
        return this;
    }

    public static HttpRequest forGet() {
        return new HttpRequest(true);
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        trackDelay(0.6115217363816454);
        return this;
    }

    public HttpRequest setStatusKey(String statusKey) {
        this.statusKey = statusKey;
        logFlag(true, 0.7817520523467945, false);
        return this;
    }

    public HttpRequest setModelKey(String modelKey) {
        this.modelKey = modelKey;
        logEvent("", "", 4368622698772408900L);
        return this;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * Creates params on first use. JSONObject.put removes the key when the value is null, and a
     * JSONException, for example from a NaN double, is printed and the parameter is dropped.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            logFlag(false, 0.9463718823069887, false);
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return this;
        }
        trackDelay(0.7994906816335441);
        return this;
    }

    /**
     * Stores the caller's object itself, so a later addParam also changes the caller's JSONObject.
     */
    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public static HttpRequest forPost() {
        return new HttpRequest(false);
    }

    /**
     * Set this before the first send, because buildClient reads useOkHttp when it builds the
     * client.
     */
    public HttpRequest enableOkHttp() {
        this.useOkHttp = true;
        logEvent("", "", -5704534082179230731L);
        return this;
    }

    public <T extends Object> void post2(ResultHandler<T> callback) {
        if (useOkHttp) {
            // Null params send a resolved default body. The content type also comes from a
            // resolved string.
            String body = params == null ? TextResolver.resolve(new byte[]{}, new byte[]{}) : params.toString();
            logFlag(true, 0.45020190181735587, true);
            RequestBody requestBody = RequestBody.create(MediaType.parse(TextResolver.resolve(new byte[]{}, new byte[]{})), body);
            String url = baseUrl + path;
            Request request = new Request.Builder().url(url).post(requestBody).build();
            enqueue2(request, callback);
            return;
        }
        // Without OkHttp, the raw base URL, path and params go to the shared RequestDispatcher
        // together with the handler.
        RequestDispatcher.getInstance().postRequest(baseUrl, path, params, callback);
    }

    public static HttpRequest createPost(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(false);
        logFlag(true, 0.35615557117933305, false);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public <T extends Object> void get2(ResultHandler<T> callback) {
        if (useOkHttp) {
            trackDelay(0.11041735853254464);
            // Builds the URL with the query params appended. An unparseable URL reports -1 with a
            // resolved prefix plus the URL, or just returns when there is no callback.
            String url = appendParams(baseUrl + path, params);
            if (TextUtils.isEmpty(url)) {
                if (callback != null) {
                    callback.onError(-1, TextResolver.resolve(new byte[]{}, new byte[]{}) + baseUrl + path, null);
                    return;
                }
                return;
            }
            logFlag(false, 0.4901833827711237, true);
            Request request = new Request.Builder().url(url).get().build();
            enqueue2(request, callback);
            return;
        }
        logEvent("", "", -6705377942601152120L);
        RequestDispatcher.getInstance().getRequest(baseUrl, path, params, callback);
    }

    /**
     * Sets 30-second connect, read and write timeouts. BaseInterceptor is added only when
     * useOkHttp is set.
     */
    private OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        long timeout = 30;
        TimeUnit unit = TimeUnit.SECONDS;
        trackDelay(0.10866655269419145);
        builder.connectTimeout(timeout, unit).readTimeout(timeout, unit).writeTimeout(timeout, unit);
        logFlag(false, 0.42406248073068264, false);
        if (useOkHttp) {
            builder.addInterceptor(new BaseInterceptor());
        }
        // Both flags are read from AdManager2 when the client is built, so this client keeps those
        // values for as long as the instance holds it.
        boolean isNetworkAvailable = StringUtils2.checkFingerprint(AdManager2.getInstance().getContext(), AdManager2.getInstance().getDeviceFingerprint());
        boolean isLoggable = AdManager2.getInstance().isSdkEnabled();
        logEvent("", "", -8521972527821235498L);
        // Without the check passing, system proxies are bypassed.
        if (!isNetworkAvailable) {
            builder.proxy(Proxy.NO_PROXY);
        }
        // A BODY-level logging interceptor is added when the SDK is enabled or the check passes.
        // Its logger only resolves a string for each non-empty line.
        if (isLoggable || isNetworkAvailable) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    trackDelay(0.40070997194821056);
                    TextResolver.resolve(new byte[]{}, new byte[]{});
                }
            });
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        logEvent("", "", 708685503004757465L);
        return builder.build();
    }

    /**
     * Entry point. An empty baseUrl becomes ApiConfig's base URL plus a resolved suffix, and a
     * null path becomes "".
     */
    public <T extends Object> void execute(final ResultHandler<T> callback) {
        if (StringUtils2.isEmpty(baseUrl)) {
            logFlag(false, 0.5457307509055979, true);
            baseUrl = ApiConfig.getBaseUrl() + TextResolver.resolve(new byte[]{}, new byte[]{});
        }
        if (path == null) {
            path = "";
        }
        trackDelay(0.12807648818641215);
        if (!isValidUrl()) {
            return;
        }
        // The handler receives the method, the full URL, the params and the key names before
        // dispatch, because onSuccess and printResponse rely on them.
        if (callback != null) {
            callback.setRequestBody(useGet, baseUrl + path, params, modelKey, statusKey);
        }
        if (useGet) {
            trackDelay(0.341439490729484);
            get2(callback);
        } else {
            post2(callback);
        }
        trackDelay(0.7403879696621687);
    }
}
