/*
 * A FeedAdView whose constructors pass straight through and whose only addition is setListener.
 * That method lets callers hand in a NativeAdLoader.NativeAdListener where FeedAdView takes an
 * AdListener.
 */
package app.main.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.mediation.NativeAdLoader;

import com.ads.sdk.widget.FeedAdView;

/**
 * Feed ad view of the chicken dialogs (styleable QfqFeedAdView): the ad of its ad code, loaded
 * when the code is set.
 */
public class QfqFeedAdView extends FeedAdView {

    public QfqFeedAdView(@NonNull Context context) {
        super(context);
    }

    public QfqFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QfqFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Takes any listener of the ad's show, click and error events. */
    public void setListener(NativeAdLoader.NativeAdListener listener) {
        // Wraps the listener in an AdListener that forwards show, click and error unchanged. A
        // null listener is passed on as null, with no wrapper.
        super.setListener(listener == null ? null : new NativeAdLoader.AdListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }
}
