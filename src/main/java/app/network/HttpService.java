/*
 * Each call pairs a url with its parameters: a string body for post and put, and a JSONObject for
 * get. Only get and post have a blocking variant; put is async only.
 */
package app.network;

import org.json.JSONObject;

import network.HttpCallback;

/**
 * HTTP transport of the report client. The async calls deliver the result to the callback on the
 * main thread; the sync calls return the response body, or null when the request failed.
 */
public interface HttpService {

    void postAsync(String url, String params, HttpCallback callback);

    String getSync(String url, JSONObject parameters);

    void getAsync(String url, JSONObject parameters, HttpCallback callback);

    void putAsync(String url, String params, HttpCallback callback);

    String postSync(String url, String params);
}
