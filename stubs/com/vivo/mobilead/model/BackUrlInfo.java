// Stand-in for the vivo ad SDK (not served here): only the members this app calls.
package com.vivo.mobilead.model;

/** Where to return after the ad opens another app: a back URL and its label. */
public class BackUrlInfo {

    private final String backUrl;
    private final String label;

    public BackUrlInfo(String backUrl, String label) {
        this.backUrl = backUrl;
        this.label = label;
    }
}
