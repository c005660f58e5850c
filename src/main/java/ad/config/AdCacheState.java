/*
 * Holds the ad code and type that were cached next to the code id and type actually shown. All
 * four are plain mutable fields, which read null or 0 until their setters run, with no validation.
 * Three setters also call a static helper after assigning. Those helpers return fixed values or do
 * nothing, so an instance's state comes only from what the setters store.
 */
package ad.config;

public class AdCacheState {
    private String realShowAdCodeId;
    private String cacheAdCode;
    private int cacheAdType;
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        // The key returned here is discarded, so the only lasting change this setter makes is to
        // cacheAdType.
        AdCacheState.buildAdKey(0.43275172f, -1866651550);
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        AdCacheState.lastShowTime();
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        AdCacheState.clearState();
    }

    public static void clearState() {

    }

    public static long lastShowTime() {
        return 2679376767603627747L;
    }

    /**
     * Returns the same number whatever code and types are passed, null included.
     */
    public static int countRetries(String adCode, float adType, double showAdType) {
        return -973249347;
    }

    public static String buildAdKey(float cacheAdCode, int showAdType) {
        return "";
    }
}
