/*
 * Default bodies for QfqImageLoader's two load overloads, taking the loader as first argument.
 * They set a resource id or a Drawable, and skip a null view, zero id or null drawable.
 */
package loader.defaults;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

public final class ImageLoaderDefaults {

    public static void $default$load(QfqImageLoader loader, ImageView view, int resId) {
        if (view != null && resId != 0) {
            view.setImageResource(resId);
        }
    }

    public static void $default$load(QfqImageLoader loader, ImageView view, Drawable drawable) {
        if (view != null && drawable != null) {
            view.setImageDrawable(drawable);
        }
    }
}
