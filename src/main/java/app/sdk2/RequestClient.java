package app.sdk2;

import org.json.JSONObject;

public interface RequestClient extends SdkModule {

    /**
     * Each request carries its own url, method and result class. onFailure also passes the raw
     * JSON, while both onError overloads are deprecated. The methods with a body here are the
     * ones a request may leave out; they hand over to JsonResponseUtil, which does nothing.
     */
    interface RequestCallback<T> {

        default String getUrl() {
            return JsonResponseUtil.getResponseTagA(this);
        }

        default String getMethod() {
            return JsonResponseUtil.getResponseTagB(this);
        }

        Class<T> getClazz();

        default void onFinish(boolean success) {
            JsonResponseUtil.sendFlag(this, success);
        }

        void onSuccess(T result);

        @Deprecated
        default void onError(int code, String msg) {
            JsonResponseUtil.sendErrorLegacy(this, code, msg);
        }

        void onFailure(int code, String msg, JSONObject native_);

        @Deprecated
        default void onError(String msg) {
            JsonResponseUtil.sendErrorMessageLegacy(this, msg);
        }

        default void onResponse(JSONObject response) {
            JsonResponseUtil.sendJson(this, response);
        }

        default void onExtResponse(JSONObject native_) {
            JsonResponseUtil.sendJsonResponse(this, native_);
        }
    }

    @Override
    String getName();

    <T> void postRequest(String url, String method, JSONObject options, RequestCallback<T> callback);

    <T> void getRequest(String url, String method, JSONObject options, RequestCallback<T> callback);

}
