/*
 * Shows an ad inside a white rounded card of fixed width: the constructor reads XML attributes,
 * sets padding and may start loading at once, and loadAd hands this view to SdkManager's ad
 * service as the container. Measuring forces the width to contentWidth, dispatchDraw paints the
 * card behind the children, and setLayoutParams centres the view in LinearLayout, RelativeLayout
 * or FrameLayout parents when centerHorizontal is set. Ad events reach the listener field through
 * a forwarding callback that reads the field as each event fires, so a listener set after loading
 * starts still receives them.
 */
package app.ads.view;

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

import app.callback.AdCallbacks;

import app.lorveno.AdContainer;
import app.sdk2.SdkManager;
import app.util5.ScreenUtils2;


public class FeedAdView extends FrameLayout {

    /**
     * Corner radius of the card in pixels, 6dp when the attribute is absent.
     */
    private final int cornerRadius;
    private boolean ignoreAppOpen;
    private boolean autoCache;

    private boolean autoBackup;


    private final boolean centerHorizontal;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String adCode;
    private AdCallbacks.InterstitialCallback listener;
    /**
     * Width used both for measuring and as the card's right edge; it is final, so it is computed
     * once in the constructor and kept for the life of the view.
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
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils2.dpToPx(context, 6.0F));
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);

        adCode = typedArray.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // Defaults to 5dp, so the else branch below only runs when the attribute is given as zero
        // or less.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);

        autoBackup = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        typedArray.recycle();
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes padding symmetric by taking the larger side of each pair, e.g. start 4 and end
            // 10 give 10 on both sides.
            int spec = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingTop = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(spec, paddingTop, spec, paddingTop);
        }
        // Screen width less 76dp plus the horizontal padding set just above. If 76dp converts to
        // 228px and each side has 15px, a 1080px screen gives 1080 - 228 + 30 = 882px.
        contentWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F)
                + getPaddingStart() + getPaddingEnd();
        // Loading starts before any listener can be set; the forwarding callback checks the field
        // at event time, so a listener set right after construction still gets the events.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Only these three LayoutParams types are changed; any other type passes through untouched.
     */
    private void applyCenterGravity(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // The card is skipped while there is no room inside the vertical padding, e.g. height 30
        // with 15px top and bottom. Drawing it before super.dispatchDraw keeps the children on top
        // of it.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, cornerRadius, cornerRadius, paint);
        }
        super.dispatchDraw(canvas);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears any background set on the view, so from the next frame only the painted card sits
        // behind the children.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored: width is always exactly contentWidth, while height
        // follows the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centring is added to the params before super stores them, so the parent lays the view
        // out with the new gravity or rule.
        if (centerHorizontal) {
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdCallbacks.InterstitialCallback listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Changing the code starts a new load at once, under the same checks as loadAd.
        loadAd();
    }

    public void loadAd() {
        // Nothing loads unless ignoreAppOpen is set or the SDK reports the app as open.
        if (!ignoreAppOpen && !SdkManager.getSdkInfo().isAppOpen()) {
            return;
        }
        Context context = getContext();
        // Only an Activity context leads to a load; with any other context the call does nothing
        // and no callback fires.
        if (context instanceof Activity) {
            // This view is passed as the container for the ad; autoCache goes through setVisible
            // and autoBackup through setEnabled.
            SdkManager.getAdService().loadInterstitial(new AdContainer((Activity) context, this)
                    .setPrimaryLabel(adCode)
                            .setVisible(autoCache)
                            .setEnabled(autoBackup)
                    , new AdCallbacks.InterstitialCallback() {
                // Each event is forwarded to whatever listener is set when it arrives and is
                // dropped if none is set.
                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            });
        }
    }
}
