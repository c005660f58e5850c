package ads.mediation;

import androidx.annotation.NonNull;

import app.ads6.LoadCallback;

/**
 * Implemented by loaders that can fetch their ad into the cache ahead of showing it.
 */
public interface AdInfoCallback {

    /**
     * Loads the ad into the cache and reports onSuccess or onError to callback.
     */
    void onAdInfo(@NonNull LoadCallback callback);
}
