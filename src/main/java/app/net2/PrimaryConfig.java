package app.net2;

import netcache.CachedFetcher;

import text.TextResolver;

/**
 * Singleton CachedFetcher that supplies only its request URL and cache key through TextResolver;
 * fetching and caching come from the parent class.
 */
public class PrimaryConfig extends CachedFetcher {
    private static final PrimaryConfig INSTANCE = new PrimaryConfig();

    /**
     * Private, so the eagerly created INSTANCE returned by getInstance is the only instance.
     */
    private PrimaryConfig() {
    }

    public static PrimaryConfig getInstance() {
        return INSTANCE;
    }

    @Override
    public String getRequestUrl() {
        return TextResolver.resolve(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCacheKey() {
        return TextResolver.resolve(new byte[]{},
                new byte[]{});
    }

    public static double placeholderRate() {
        return 0.5236370292023805D;
    }

    public static long placeholderHash(final String input) {
        return 5008590081129048179L;
    }

    public static float scaleFactor(final float base) {
        return 0.86641645F;
    }

    public static void noop() {
    }
}
