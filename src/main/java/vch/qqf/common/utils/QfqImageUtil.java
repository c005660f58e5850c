/*
 * Loads images from URLs into image views with Glide. A null view is skipped, an empty URL shows
 * the error or placeholder resource at once, and a view whose activity is finishing or destroyed
 * gets no request. Otherwise one set of request options is built from the size and resources, and
 * the request is bound to the view through Glide.with(imageView).
 */
package vch.qqf.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images from URLs into image views with Glide.
 */
public final class QfqImageUtil {

    private QfqImageUtil() {
    }

    /** Loads the URL into the view. */
    public static void load(ImageView imageView, String url) {
        load(imageView, url, 0, 0, 0, 0);
    }

    /**
     * Loads the URL into the view.
     *
     * @param width          target width in px, 0 for the view's size (needs height too)
     * @param height         target height in px, 0 for the view's size (needs width too)
     * @param placeholderRes shown while loading, 0 for none
     * @param errorRes       shown when the URL is empty or fails to load, 0 to fall back to
     *                       placeholderRes
     */
    public static void load(ImageView imageView, String url, int width, int height,
                            int placeholderRes, int errorRes) {
        if (imageView == null) {
            return;
        }
        // errorRes takes precedence; with a placeholder and no error resource, failed loads keep
        // showing the placeholder.
        int fallbackRes = errorRes != 0 ? errorRes : placeholderRes;
        if (TextUtils.isEmpty(url)) {
            // With neither resource set, an empty URL leaves whatever the view already shows,
            // including an earlier image.
            if (fallbackRes != 0) {
                imageView.setImageResource(fallbackRes);
            }
            return;
        }
        // Checked after the empty-URL branch, so a fallback resource is still set on a view whose
        // activity is dying.
        if (isDestroyed(imageView.getContext())) {
            return;
        }
        // AUTOMATIC lets Glide decide what to keep in the disk cache based on the data source.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Both sides must be positive; a size such as 100 by 0 is ignored, and the view's measured
        // size is used instead.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (fallbackRes != 0) {
            options = options.error(fallbackRes);
        }
        // Glide.with(view) ties the request to the view's fragment or activity, so it stops when
        // that goes away, and into() cancels any earlier request on the same view.
        RequestBuilder<?> request = Glide.with(imageView).load(url).apply(options);
        request.into(imageView);
    }

    /** Glide refuses to start a load for a destroyed activity. */
    private static boolean isDestroyed(Context context) {
        // Unwraps context wrappers, such as a theme wrapper, until an Activity is found or the
        // chain ends.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        // An application context, or any other context that is not an activity, never counts as
        // destroyed.
        return false;
    }
}
