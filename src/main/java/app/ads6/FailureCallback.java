/*
 * Failure callback with the same code-and-message shape as ErrorCallback, delivered under the
 * method name onFailure.
 */
package app.ads6;

public interface FailureCallback extends BaseCallback {
    void onFailure(int i, String str);
}
