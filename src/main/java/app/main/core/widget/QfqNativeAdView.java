/*
 * Adds nothing to NativeAdView beyond its three constructors, each forwarding unchanged, so the
 * view can be built in code or inflated from XML with attributes and a default style.
 */
package app.main.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.sdk.widget.NativeAdView;

/**
 * Native feed ad view of the chicken dialogs (styleable QfqNativeFeedAdView): the ad of its ad
 * code, loaded into its native ad layout.
 */
public class QfqNativeAdView extends NativeAdView {

    public QfqNativeAdView(@NonNull Context context) {
        super(context);
    }

    public QfqNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QfqNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
