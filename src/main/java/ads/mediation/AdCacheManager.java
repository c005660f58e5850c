package ads.mediation;

import ad.config.EcpmResult;

/**
 * Loads ads of ad codes into the page cache ahead of showing them, and answers what is cached.
 * The load methods return this manager, so calls chain.
 */
public interface AdCacheManager {

    AdCacheManager queueAd(String adCode, AdCacheListener listener);

    AdCacheManager loadAdWithRetry(String adCode, boolean forceReload, AdCacheListener listener);

    AdCacheManager fetchAd(String adCode, AdCacheListener listener);

    AdCacheManager showAd(String adCode, AdCacheListener listener);

    AdCacheManager closeAd(String adCode, AdCacheListener listener);

    AdCacheManager cancelAd(String adCode, AdCacheListener listener);

    AdCacheManager prefetchAd(String adCode, AdCacheListener listener);

    AdCacheManager reloadAd(String adCode, AdCacheListener listener);

    /**
     * The cached ad of adCode for the ad type, or a result saying there is none.
     */
    EcpmResult getCachedResult(int adType, String adCode);

    boolean hasCachedAd(String adCode);

    boolean isExpired(String adCode);

    boolean isLoading(String adCode);

    boolean isReady(String adCode);

    boolean isPaused(String adCode);

    boolean isVisible(String adCode);

    boolean isAvailable(String adCode);

    interface AdCacheListener {

        void onSuccess();

        void onError(int code, String message);
    }
}
