/*
 * Hosts a feed ad inside a rounded white card whose width is fixed from the screen width at
 * construction. The constructor reads XML attributes into fields, settles padding, computes
 * contentWidth and, unless auto-load is turned off, starts loadAd. onMeasure and dispatchDraw both
 * use contentWidth, so the measured width and the painted card match. loadAd hands this view, the
 * ad code and the cache and backup flags to AdLoader.loadFeed and relays show, click and error
 * events to the listener set through setListener. setAdCode and setAdCodeWithCache each start a
 * fresh load.
 */
package com.ads.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.sdk.R;
import mediation.sdk.core.loader.AdLoader;

import app.util2.DensityUtil;
import app.util2.PermissionStatus;

import app.ads2.AdSettings;
import app.ads2.AdEventAdapter;

import ads.mediation.NativeAdLoader;

public class FeedAdView extends FrameLayout {
    private String adCode;
    private boolean autoBackup;
    private boolean ignoreAppOpen;
    /**
     * Read once in the constructor; when true, every layout params object passed to
     * setLayoutParams is changed to center this view horizontally.
     */
    private final boolean centerHorizontal;
    private boolean autoCache;
    private NativeAdLoader.AdListener adListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius;
    /**
     * Card width in pixels, used as the exact measured width and as the right edge of the drawn
     * rectangle; it is final, so later padding changes do not alter it.
     */
    private final int contentWidth;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        // The corner radius defaults to 6dp when the attribute is absent.
        radius = array.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, DensityUtil.dpToPx(context, 6));
        centerHorizontal = array.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = array.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // Padding defaults to 5dp, so the symmetric branch below runs only when the attribute
        // resolves to zero.
        int padding = array.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, DensityUtil.dpToPx(context, 5));
        boolean autoLoad = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        array.recycle();
        // Padding is settled before contentWidth is computed because the width adds the final
        // start and end padding; e.g. a 1080px screen, 228px for 76dp and 15px on each side give
        // 1080 - 228 + 30 = 882.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes padding symmetric by taking the larger side on each axis, e.g. start 4px and
            // end 10px become 10px on both sides.
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }
        // Screen width less a 76dp margin, plus this view's own horizontal padding
        contentWidth = DensityUtil.getScreenWidth(context) - DensityUtil.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();
        // Loading comes last so the ad code and every flag are already set when loadAd reads them.
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // Only the height left after vertical padding decides whether to paint, so a view holding
        // nothing but padding draws no card; e.g. height 30px with 15px top and bottom gives 0.
        int contentHeight = height - (getPaddingTop() + getPaddingBottom());
        if (contentHeight > 0) {
            // The card is painted before super.dispatchDraw so children draw on top of it.
            canvas.drawRoundRect(0, 0, contentWidth, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background set in XML or code is dropped so that only the rounded card shows behind
        // the ad.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to exactly contentWidth whatever the parent offers, while height keeps
        // the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    private void centerLayout(ViewGroup.LayoutParams layoutParams) {
        // Only LinearLayout, RelativeLayout and FrameLayout params are adjusted; params of any
        // other type pass through unchanged.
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
        // Applied on every call, so each params object assigned through this method is centered
        // before it is stored.
        if (centerHorizontal) {
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(NativeAdLoader.AdListener listener) {
        this.adListener = listener;
    }

    public void loadAd() {
        // Without ignoreAppOpen nothing loads until PermissionStatus reports permission granted;
        // the call just returns and can be repeated later.
        if (!ignoreAppOpen && !PermissionStatus.isPermissionGranted()) {
            return;
        }
        Context context = getContext();
        // A view whose context is not itself an Activity, including a wrapper around one, loads
        // nothing.
        if (!(context instanceof Activity)) return;
        // The settings take the field values at call time; changing the flags afterwards affects
        // only later loads.
        AdSettings adSettings = new AdSettings()
                .setContainer(this)
                .setUrl(adCode)
                .setEnabled(autoCache)
                .setLooping(autoBackup);
        AdLoader.loadFeed((Activity) context, adSettings, new AdEventAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                // The listener is read when each event fires, so one set after loadAd still
                // receives it; with none set the event is only passed to the adapter's own
                // handler.
                if (getListener() != null) {
                    getListener().onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (getListener() != null) {
                    getListener().onAdClicked();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (getListener() != null) {
                    getListener().onError(code, msg);
                }
            }
        });
    }

    private NativeAdLoader.AdListener getListener() {
        return adListener;
    }

    public void setAdCodeWithCache(String adCode, boolean autoCache) {
        // autoCache must change before setAdCode because that call immediately starts a load that
        // reads it.
        this.autoCache = autoCache;
        setAdCode(adCode);
    }

    public void setAdCode(String adCode) {
        // Each call starts a new load, even when the code is unchanged.
        this.adCode = adCode;
        loadAd();
    }
}
