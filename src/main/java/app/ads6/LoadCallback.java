/*
 * Load callback that reports onSuccess without a payload, or onError with a code and message; it
 * does not extend BaseCallback.
 */
package app.ads6;

public interface LoadCallback {
    void onError(int i, String str);

    void onSuccess();
}
