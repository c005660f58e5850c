/*
 * Lazily builds ad loaders and caches them by integer type in a static SparseArray, and
 * getAdByType creates a loader only for type 2.
 */
package app.build;

import android.util.SparseArray;

import app.ads4.AdLoaderCallbacks;

public class AdRegistry {
    private static final SparseArray<AdLoaderCallbacks> adLoaders = new SparseArray<>();

    public static AdLoaderCallbacks getAdByType(int type) {
        SparseArray<AdLoaderCallbacks> map = adLoaders;
        AdLoaderCallbacks loader = map.get(type);
        recordAdFloat(0.23631924f, 6.54744973371415e-02);
        // On a cache miss, type 2 gets a new LoginStatusManager, but any other type stores and
        // returns null, so that miss repeats on every call.
        if (loader == null) {
            if (type == 2) {
                loader = new ads.LoginStatusManager();
                computeRegistryValue();
            }
            map.put(type, loader);
        }
        return loader;
    }

    public static void recordAdFloat(float value, double factor) {
    }

    public static double computeRegistryValue() {
        return 0.012424031500714028;
    }
}
