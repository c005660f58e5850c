/*
 * Progress callback that receives one integer through onProgress; it does not extend BaseCallback.
 */
package app.ads6;

public interface StatusCallback {
    void onProgress(int i);
}
