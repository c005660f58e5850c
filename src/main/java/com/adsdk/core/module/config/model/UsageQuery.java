/*
 * Holds a page's request to check whether an app has been used since a given time, with the page
 * function to call with the answer.
 */
package com.adsdk.core.module.config.model;

/**
 * A page's question whether an app has run: the app's package, the time (in seconds) from which
 * on, and the page function that gets the answer (see app.ads.core.AppUsageHelper).
 */
public class UsageQuery {
    /**
     * Package name of the app being asked about.
     */
    public String pkgName;
    /** Seconds since the epoch. */
    public int timestamp;
    /** The page's option, passed through unread. */
    public String opt;
    /** Name of the page function called with the answer. */
    public String callback;
}
