// Stand-in for the Noah ad SDK (not served here): only the members this app calls.
package com.noah.api;

/** Base of all Noah ads: records the price at which the ad won a bid. */
public abstract class NoahAd {

    private int winPrice = -1;

    public void sendWinNotification(int price) {
        winPrice = price;
    }
}
