package vch.qqf.common.ad;

/**
 * Ad switches of the base SDK.
 */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Whether ads are switched off for this placement. The app loads no per-placement switch
     * list, so no placement is switched off here; callers add their own config checks.
     */
    public boolean isIgnoreAd(String placement) {
        return false;
    }
}
