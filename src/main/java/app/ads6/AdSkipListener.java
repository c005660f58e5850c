/*
 * Single-method callback that an ad component fires through onAdSkip.
 */
package app.ads6;

public interface AdSkipListener {
    void onAdSkip();
}
