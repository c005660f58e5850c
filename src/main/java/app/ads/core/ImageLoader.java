/*
 * Hands an image url to Glide for display in an ImageView. The request is skipped when there is no
 * context or view, or when the activity behind the context is finishing or destroyed.
 */
package app.ads.core;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images of the ad pop-ups from their url into an ImageView.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /**
     * Loads url into view; nothing when the page is already finishing.
     */
    public static void loadImage(Context context, ImageView view, String url) {
        if (context == null || view == null) {
            return;
        }
        // Glide.with throws on a destroyed Activity, so both states are checked. A context that is
        // not an Activity skips this check.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        Glide.with(context).load(url).into(view);
    }
}
