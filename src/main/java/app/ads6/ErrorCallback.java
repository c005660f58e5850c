/*
 * Error-only callback that receives an integer code and a message string through onError.
 */
package app.ads6;

public interface ErrorCallback extends BaseCallback {
    void onError(int i, String str);
}
