/*
 * Holds one shared Glide disk-cache strategy constant; the private constructor keeps the class
 * from being instantiated.
 */
package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Disk cache strategies of the image loader. */
public final class CachePolicy {

    /** Glide's automatic choice (remote data kept as fetched, local data as transformed). */
    public static final DiskCacheStrategy AUTO = DiskCacheStrategy.AUTOMATIC;

    private CachePolicy() {
    }
}
