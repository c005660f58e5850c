// Stand-in for the TopOn (AnyThink) ad SDK (not served here): only the members this app calls.
package com.anythink.core.api;

/** Passed to download-confirm callbacks; the stand-in serves no download ads, so it is never created. */
public class ATNetworkConfirmInfo {
}
