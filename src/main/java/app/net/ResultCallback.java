/*
 * Callback that receives either an error message or a boolean result.
 */
package app.net;

public interface ResultCallback {
    void onError(String str);

    void onResult(boolean z);
}
