/*
 * HttpClient hands this to RequestDispatcher, which reports each request's outcome through these
 * two methods.
 */
package network;

/**
 * Result of one HTTP request, delivered on the main thread: the response body on a 2xx answer,
 * otherwise the HTTP code (-1 when no answer came), the message and the error body if any.
 */
public interface HttpCallback {

    void onSuccess(String response);

    void onError(int code, String message, String responseBody);
}
