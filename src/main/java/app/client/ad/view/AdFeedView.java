/*
 * Adds no behaviour to FeedAdView. Its three constructors mirror the standard View ones, so the
 * view can be built in code or inflated from a layout, where the two-argument form receives the
 * XML attributes.
 */
package app.client.ad.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.view.FeedAdView;

/**
 * The feed ad of the newcomer reward dialog: a {@link FeedAdView}; the dialog's
 * listener.AdListeners.FeedAdListener is the feed view's listener type.
 */
public class AdFeedView extends FeedAdView {

    public AdFeedView(@NonNull Context context) {
        super(context);
    }

    public AdFeedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdFeedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
