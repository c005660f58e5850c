/*
 * A single-method callback, so a lambda taking the token can implement it.
 */
package app.ads2;

/** Receives the result token of an ad shown for a request (see app.registry.CallbackRegistry). */
public interface AdResultListener {
    void onResult(String adToken);
}
