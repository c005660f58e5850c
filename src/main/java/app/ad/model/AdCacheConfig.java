/*
 * Holds the pop-up options read from a web page's JSON. jsonToObject fills the fields in place and
 * can be called more than once; each call overwrites only the keys that are present.
 */
package app.ad.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Options of an ad pop-up page opened from a web page: whether it may show a cached ad
 * (noCache 0) and the page it was opened from.
 */
public class AdCacheConfig implements Serializable {

    /** 0: a cached ad may be shown; otherwise a fresh ad is loaded. */
    public int noCache;
    /** Address of the web page that opened the pop-up. */
    public String fromUrl;
    /** Ad code of the ad the pop-up shows. */
    public String adCode;

    /**
     * Reads the fields from json, keyed by their names; absent keys keep their values.
     */
    public void jsonToObject(JSONObject json) {
        // Null JSON leaves every field unchanged.
        if (json == null) {
            return;
        }
        // Each opt call passes the current value as its fallback. For example, {"noCache":1}
        // changes only noCache, and fromUrl and adCode keep their earlier values.
        noCache = json.optInt("noCache", noCache);
        fromUrl = json.optString("fromUrl", fromUrl);
        adCode = json.optString("adCode", adCode);
    }
}
