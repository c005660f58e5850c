/*
 * Deprecated alias of AdCallback that adds no methods of its own.
 */
package app.ads2;

@Deprecated
public interface LegacyAdCallback
        extends AdCallback {
}
