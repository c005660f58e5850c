/*
 * Inflates a caller-chosen ad layout into this frame and loads a native ad sized to the image view
 * inside it. The constructor reads attributes, inflates layoutId, settles padding and, by default,
 * calls loadAd. loadAd checks permission and a live Activity, makes sure the view takes part in
 * layout, then posts to the tagged image view so its measured size is known. loadNativeAd passes
 * that size, the layout, this container and the ad code to AdLoader.loadNativeFeed and relays
 * error, show and click events to the listener. setAdCode only stores the code.
 */
package com.ads.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.common.app.application.BaseSplashApplication;
import com.ads.sdk.R;
import mediation.sdk.core.loader.AdLoader;

import ad.NativeAdListener;

import app.util2.DensityUtil;
import app.util2.PermissionStatus;

public class NativeAdView extends FrameLayout {
    private String adCode;
    /**
     * Resource id of the ad layout, inflated into this view and also passed to the loader; it
     * defaults to 0 when the attribute is missing.
     */
    private int layoutId;
    private boolean removeIfClicked;
    private boolean autoCache;
    private boolean ignoreAppOpen;
    private final boolean centerHorizontal;
    private NativeAdListener listener;

    public NativeAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = array.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // Padding defaults to 5dp, so the symmetric branch below runs only when the attribute
        // resolves to zero.
        int padding = array.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, DensityUtil.dpToPx(context, 5));
        boolean autoLoad = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = array.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        array.recycle();
        // The inflated layout must hold an ImageView carrying the tag string that loadAd searches
        // for, because loadAd posts its work to that view.
        LayoutInflater.from(context).inflate(layoutId, this);
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // The larger padding on each axis is applied to both of its sides.
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }
        // Runs after inflation, so the tagged image view already exists when loadAd looks for it.
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is dropped after drawing so none shows behind the ad layout.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    private void centerLayout(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied to every params object passed in, for the three supported parent
        // types.
        if (centerHorizontal) {
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        // Only stores the code; call loadAd afterwards to request an ad with it.
        this.adCode = adCode;
    }

    public void loadAd() {
        if (!ignoreAppOpen && !PermissionStatus.isPermissionGranted()) return;
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // A non-Activity context or a destroyed or finishing Activity ends the call before any
        // view state changes.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;
        // A GONE view is skipped by layout, so it becomes INVISIBLE to give the image view a real
        // size; a visible view is left alone.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        // The tag string comes from the application instance's resources; findViewWithTag searches
        // this view and its descendants.
        ImageView adImage = findViewWithTag(BaseSplashApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_mainImage));
        Activity finalActivity = activity;
        // Wait for layout so the image view's size is known
        adImage.post(() -> {
            loadNativeAd(adImage, finalActivity);
        });
    }

    private void loadNativeAd(ImageView adImage, Activity activity) {
        // Sizes are read after layout; e.g. an image view laid out at 600x300px requests a 600x300
        // ad, and a zero size is passed through unchanged.
        int adWidth = adImage.getWidth();
        int adHeight = adImage.getHeight();
        // The view is hidden before the request is made, and onAdError sets GONE again, so a
        // failed load leaves it hidden.
        setVisibility(GONE);
        AdLoader.loadNativeFeed(activity, layoutId, this, removeIfClicked, adWidth, adHeight, adCode, new NativeAdListener() {
            @Override
            public void onAdError(int code, String message) {
                setVisibility(GONE);
                // The listener is read when each event fires; with none set the event is dropped.
                if (getListener() != null) {
                    getListener().onAdError(code, message);
                }
            }

            @Override
            public void onAdShow() {
                if (getListener() != null) {
                    getListener().onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (getListener() != null) {
                    getListener().onAdClicked();
                }
            }
        });
    }

    private NativeAdListener getListener() {
        return listener;
    }

}
