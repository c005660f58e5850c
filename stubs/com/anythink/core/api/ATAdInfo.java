// Stand-in for the TopOn (AnyThink) ad SDK (not served here): only the members this app calls.
package com.anythink.core.api;

import java.util.UUID;

/** Facts about one shown ad: the placement it was requested for and a fresh show id; no network or price is known, so those are 0. */
public class ATAdInfo {

    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public int getNetworkFirmId() {
        // Always 0 here, while the real SDK gives the id of the network that served the ad.
        return 0;
    }

    public double getEcpm() {
        return 0d;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }
}
