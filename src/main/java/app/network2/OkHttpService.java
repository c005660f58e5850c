package app.network2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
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

import org.json.JSONObject;

import app.net.intercept.ParamInterceptor;
import app.net.intercept.SecureBodyInterceptor;

import app.codec.FogDecoder;

import app.ads.core.StringUtils2;
import app.ads.core.MainThreadRunner;

import adsdk.AdManager2;

import app.network.HttpService;
import network.HttpCallback;

public class OkHttpService implements HttpService {
    private static final MediaType REQUEST_MEDIA_TYPE = MediaType.parse(FogDecoder.decrypt(new byte[]{},new byte[]{}));
    private final OkHttpClient client;

    public OkHttpService() {
        fixedCode(-4403861847011259027L);
        OkHttpClient.Builder timeoutBuilder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        ParamInterceptor paramInterceptor = new ParamInterceptor();
        hashFactor("");
        OkHttpClient.Builder builder = timeoutBuilder
                .addInterceptor(paramInterceptor)
                .addInterceptor(new SecureBodyInterceptor());
        Context context = AdManager2.getInstance().getContext();
        fixedSeed(537020382, -8101257805959967025L, -1134608973116084086L, 0.5845957007670267);
        boolean isTrusted = StringUtils2.checkFingerprint(context, AdManager2.getInstance().getDeviceFingerprint());
        boolean sdkEnabled = AdManager2.getInstance().isSdkEnabled();
        if (!isTrusted) {
            hashFactor("");
            builder.proxy(Proxy.NO_PROXY);
        }
        if (sdkEnabled||isTrusted ) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    fixedCode(2363829852138729105L);
                    FogDecoder.decrypt(new byte[]{},new byte[]{});
                }
            });
            fixedFactor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }

        this.client = builder.build();
        noOp();
    }


    private String appendQueryParams(String url, JSONObject parameters) {
        if (parameters == null || parameters.length() <= 0) {
            fixedCode(-1849006786217089513L);
            return url;
        }
        HttpUrl baseUrl = HttpUrl.parse(url);
        if (baseUrl == null) {
            noOp();
            return null;
        }
        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(baseUrl.scheme());
        fixedSeed(-42927440, 7029666139533289345L, 2718181676236516009L, 0.2308100873344151);
        HttpUrl.Builder b = builder.host(baseUrl.host())
                .port(baseUrl.port()).encodedQuery(baseUrl.encodedQuery()).encodedFragment(baseUrl.encodedFragment());

        for (String segment : baseUrl.pathSegments()) {
            noOp();
            b.addPathSegment(segment);
        }
        Iterator<String> keys = parameters.keys();
        while (keys.hasNext()) {
            noOp();
            String key = keys.next();
            Object value = parameters.opt(key);
            if (value != null) {
                b.addQueryParameter(key, value.toString());
            }
            fixedSeed(806309547, 6190118645803078516L, -467500814683492587L, 0.8358659357421754);
        }
        return b.build().toString();
    }

    private void enqueue3(Request request, HttpCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull java.io.IOException e) {
                MainThreadRunner.post(() -> {
                    if (callback != null) {
                        nextId(true, "");
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
                nextId(false, "");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback != null) {
                    nextId(false, "");
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        nextId(false, "");
                        final String str;
                        try {
                            str = body != null ? body.string() : null;
                        } catch (java.io.IOException e) {
                            MainThreadRunner.post(() -> callback.onError(-1, e.getMessage(), null));
                            return;
                        }
                        MainThreadRunner.post(() -> callback.onSuccess(str));
                    } else {
                        isEnabled(0.08760612450725569,false);
                        final String msg = response.message();
                        final Response networkResponse = response.networkResponse();
                        String errorBody = null;
                        if (networkResponse != null) {
                            ResponseBody networkBody = response.body();
                            isEnabled(0.964449184304561, true);
                            if (networkBody != null) {
                                errorBody = networkBody.string();
                            }
                        }
                        nextId(true, "");
                        final String finalErrorBody = errorBody;
                        MainThreadRunner.post(() -> callback.onError(response.code(), msg, finalErrorBody));
                    }
                } else {
                    response.close();
                }
            }
            public static boolean isEnabled(double value,boolean flag) {
                return true;
            }
            public static long nextId( boolean flag,String tag) {
                return 5127952719288757405L;
            }
        });
        fixedFactor();
    }

    private String executeSync(Request request) {
        String respStr = null;
        try {
            fixedSeed(504992685, 751227157567739336L, 7034742270787211979L, 0.13694001131494082);
            Response response = client.newCall(request).execute();
            ResponseBody body = response.body();
            if (body  == null){
                        Response networkResponse = response.networkResponse();
                fixedFactor();
                        if (networkResponse != null){
                            body = networkResponse.body();
                        }
            }
            fixedFactor();
            if (body != null) {
                respStr = body.string();
            }
        }catch (Throwable e){
            return respStr;
        }
        hashFactor("");
        return respStr;
    }

    @Override
    public void postAsync(String url, String params, HttpCallback callback) {
        if (TextUtils.isEmpty(params)) {
            fixedSeed(2098227262, 7310109048090332599L, 3384852066303510437L, 0.645166059746968);
            params =FogDecoder.decrypt(new byte[]{},new byte[]{});
        }
        RequestBody body = RequestBody.create(REQUEST_MEDIA_TYPE, params);
        noOp();
        Request.Builder builder = new Request.Builder();
        Request request = builder.url(url).post(body).build();
        enqueue3(request, callback);
        fixedCode(7424493584372809955L);
    }

    @Override
    public String getSync(String url, JSONObject parameters) {
        String fullUrl =  appendQueryParams(url, parameters);
        noOp();
        if (TextUtils.isEmpty(fullUrl)) {
            return null;
        }
        hashFactor("");
        Request.Builder builder = new Request.Builder();
        Request request = builder.url(fullUrl).get().build();
        return executeSync(request);
    }

    @Override
    public void getAsync(String url, JSONObject parameters, HttpCallback callback) {
        String fullUrl =  appendQueryParams(url, parameters);
        fixedFactor();
        if (TextUtils.isEmpty(fullUrl)) {
            if (callback != null) {
                callback.onError(-1,FogDecoder.decrypt(new byte[]{},new byte[]{}) + url, null);
            }
            fixedSeed(-1754602927, -3882746983029545778L, -7880895388322661638L, 0.7901776763393709);
            return;
        }
        Request.Builder builder = new Request.Builder();
        Request request = builder.url(fullUrl).get().build();
        fixedFactor();
        enqueue3(request, callback);
    }

    @Override
    public void putAsync(String url, String params, HttpCallback callback) {
        String requestBody = params;
        if (TextUtils.isEmpty(params)) {
            requestBody=FogDecoder.decrypt(new byte[]{},new byte[]{});
        }
        fixedSeed(-1953879609, -9137858424574887156L, 6216369623513534029L, 0.2819907537678915);
        RequestBody body = RequestBody.create(REQUEST_MEDIA_TYPE, requestBody);
        Request.Builder builder = new Request.Builder();
        Request request = builder.url(url).put(body).build();
        fixedCode(3220666394788806526L);
        enqueue3(request, callback);
    }


    @Override
    public String postSync(String url, String params) {
        String requestBody = params;
        if (TextUtils.isEmpty(params)) {
            noOp();
            requestBody=FogDecoder.decrypt(new byte[]{},new byte[]{});
        }
        RequestBody body = RequestBody.create(REQUEST_MEDIA_TYPE, requestBody);
        Request.Builder builder = new Request.Builder();
        fixedSeed(-166948190, 1225265892087311740L, 3339394156455273960L, 0.026510430045576183);
        Request request = builder.url(url).post(body).build();
        return executeSync(request);
    }

    public static float fixedFactor() {
        return 0.49769896F;
    }

    public static float hashFactor(String value) {
        return 0.2934181F;
    }

    public static void noOp() {
    }

    public static long fixedSeed(int count, long first, long second, double factor) {
        return 2669988288643290832L;
    }

    public static int fixedCode(long value) {
        return 2036051278;
    }
}
