package app.sdk2;

import org.json.JSONObject;

public interface RequestClient extends SdkModule {

    /**
     * Each request carries its own url, method and result class. onFailure also passes the raw
     * JSON, while both onError overloads are deprecated.
     */
    interface RequestCallback<T> {

        String getUrl();

        String getMethod();

        Class<T> getClazz();

        void onFinish(boolean success);

        void onSuccess(T result);

        @Deprecated
        void onError(int code, String msg);

        void onFailure(int code, String msg, JSONObject native_);

        @Deprecated
        void onError(String msg);

        void onResponse(JSONObject response);

        void onExtResponse(JSONObject native_);
    }

    @Override
    String getName();

    <T> void postRequest(String url, String method, JSONObject options, RequestCallback<T> callback);

    <T> void getRequest(String url, String method, JSONObject options, RequestCallback<T> callback);

}
