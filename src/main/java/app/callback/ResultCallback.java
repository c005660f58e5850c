/*
 * Has a single abstract method, so callers can register a lambda for the page's result.
 */
package app.callback;

/**
 * Result handed back by a page opened for a result (see app.ads.CallbackRegistry): the value the
 * page reports when it closes.
 */
public interface ResultCallback {

    void onResult(String value);
}
