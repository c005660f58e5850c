package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import loader.defaults.ImageLoaderDefaults;

/**
 * Image loading for the base SDK (implemented by app.client.core.loader.ImageLoaderImpl).
 */
public interface QfqImageLoader {

    /** Shows a resource image. */
    default void load(ImageView imageView, int resId) {
        ImageLoaderDefaults.$default$load(this, imageView, resId);
    }

    /** Shows a drawable. */
    default void load(ImageView imageView, Drawable drawable) {
        ImageLoaderDefaults.$default$load(this, imageView, drawable);
    }

    /**
     * Loads a URL into the view.
     *
     * @param width       target width, 0 for the view's size
     * @param height      target height, 0 for the view's size
     * @param radius      corner radius in dp, 0 for none
     * @param placeholder placeholder resource, 0 for none
     * @param error       resource shown when the load fails, 0 for none
     */
    void load(ImageView imageView, String url, int width, int height, int radius, int placeholder, int error);

    /** Loads a URL into an image view of a notification's remote views. */
    void load(Context context, int notificationId, Notification notification, RemoteViews remoteViews, int viewId, String url);

    /** Loads a URL into the cache; size &gt; 0 gives the square size to cache. */
    void preload(Context context, String url, int size);
}
