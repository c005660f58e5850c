/*
 * Same CachedFetcher pattern as PrimaryConfig, with its own request URL and cache key resolved
 * through TextResolver.
 */
package app.net2;

import netcache.CachedFetcher;

import text.TextResolver;

public class SecondaryConfig extends CachedFetcher {
    /**
     * The class declares no constructor, so its implicit public one means getInstance is not the
     * only way to obtain an instance.
     */
    private static final SecondaryConfig INSTANCE = new SecondaryConfig();

    public static SecondaryConfig getInstance() {
        return INSTANCE;
    }

    @Override
    public String getRequestUrl() {
        return TextResolver.resolve(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCacheKey() {
        return TextResolver.resolve(new byte[]{}, new byte[]{});
    }

    private void releaseResources() {
    }

    public static int placeholderLevel(boolean enabled, int seed, long amount, float ratio) {
        return -927952486;
    }
}
