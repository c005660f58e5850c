/*
 * A singleton whose needsSecure answers false for every url, null included, so any interceptor
 * that asks it sends every body unencrypted.
 */
package app.net.client;

/**
 * The app's HTTP client settings used by its interceptors.
 */
public final class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    private HttpClient() {
    }

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /**
     * Whether requests to url are sent with an encrypted body. No endpoint of the app is known to
     * need it, so every request goes out plain.
     */
    public boolean needsSecure(String url) {
        return false;
    }
}
