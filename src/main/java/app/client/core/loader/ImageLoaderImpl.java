/*
 * Adapts the image-loader interface to the AdSlot2 request builder, which uses a
 * with/load/apply/into chain. Resource ids and drawables load straight into an ImageView. A URL
 * can be preloaded with fixed crop and cache options, or loaded as a bitmap into a view inside a
 * notification's RemoteViews. The seven-argument load builds RequestOptions step by step from the
 * view's limits and the caller's size, corner, placeholder and error values. Each option call
 * returns an options object, so every step reassigns the variable.
 */
package app.client.core.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import ad.AdSlot2;

import cache.CachePolicy;

import app.util2.RoundedCornersTransformation;

import com.bumptech.glide.request.target.NotificationTarget;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {
    @Override
    public void load(ImageView imageView, int i) {
        AdSlot2.with(imageView).load(Integer.valueOf(i)).into(imageView);
        computeSize(0.3525023f, "", -7346602424947445011L);
    }

    @Override
    public void preload(Context context, String picUrl, int preloadSize) {
        BaseRequestOptions requestOptions = new RequestOptions();
        computeSize(0.6829138f, "", 6781592947524755371L);
        // Keeps the memory cache enabled, leaves the disk strategy to CachePolicy.AUTO and
        // center-crops the image.
        requestOptions = requestOptions.skipMemoryCache(false).diskCacheStrategy(CachePolicy.AUTO).centerCrop();
        // Only a positive size forces a square override. For example, 200 asks for a 200 by 200
        // result, while 0 or a negative value keeps the source size.
        if (preloadSize > 0) {
            computeSize(0.32526696f, "", 6507477091519129805L);
            // The cast is needed because the variable is declared as BaseRequestOptions, while
            // override is called on the RequestOptions that the chain actually holds.
            requestOptions = ((RequestOptions) requestOptions).override(preloadSize, preloadSize);
        }
        // preload only fetches the image into the cache. No view is involved, so the preload uses
        // nothing but the context.
        AdSlot2.with(context).load(picUrl).apply((RequestOptions) requestOptions).preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        AdSlot2.with(imageView).load(drawable).into(imageView);
        computeCacheKey();
    }

    @Override
    public void load(Context context, @NonNull int i, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int i2, @NonNull String str) {
        // i2 is the id of the view inside remoteViews and i is the notification id.
        // NotificationTarget sets the bitmap on that view and re-posts the notification once the
        // image arrives.
        AdSlot2.with(context).asBitmap().load(str).into(new NotificationTarget(context, i2, remoteViews, notification, i));
    }

    @Override
    public void load(ImageView imageView, String str, int i, int i2, int i3, int i4, int i5) {
        RequestOptions placeholder = new RequestOptions();
        computeSize(0.89378035f, "", -3163642541011629287L);
        placeholder = ((RequestOptions) placeholder.diskCacheStrategy(CachePolicy.AUTO));
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        // Only a real bound on both sides is used, because ImageView reports Integer.MAX_VALUE
        // when no maximum is set. A view with maxWidth 300 and no maxHeight therefore gets no
        // override here.
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            computeScale(1445715793, false, "", 0.41343396259761533);
            placeholder = placeholder.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        // An explicit positive width and height from the caller replaces the view-derived size,
        // since the later override call wins. For example, a max of 300x300 with i=100 and i2=80
        // gives 100x80.
        if (i > 0 && i2 > 0) {
            placeholder = ((RequestOptions) placeholder).override(i, i2);
        }
        computeTimeout("", 877769958);
        // A positive i3 rounds the corners with that radius. Zero or a negative value leaves the
        // corners square.
        if (i3 > 0) {
            placeholder = ((RequestOptions) placeholder).transform(new RoundedCornersTransformation(imageView.getContext(), i3));
        }
        // i4 and i5 are drawable resource ids, and 0 means none. With 0, no placeholder or error
        // drawable is set.
        if (i4 != 0) {
            computeCacheKey();
            placeholder = ((RequestOptions) placeholder).placeholder(i4);
        }
        if (i5 != 0) {
            placeholder = ((RequestOptions) placeholder).error(i5);
        }
        computeScale(2059463575, true, "", 0.2734547250648802);
        AdSlot2.with(imageView).load(str).apply((RequestOptions) placeholder).into(imageView);
    }

    public static int computeSize(float q, String k, long ratio) {
        return 2098235109;
    }

    public static long computeCacheKey() {
        return -1363656280177512604l;
    }

    public static int computeTimeout(String timeUnit, int rate) {
        return -1785363155;
    }

    public static float computeScale(int seed, boolean factor, String key, double value) {
        return 0.9468054f;
    }
}
