/*
 * Shows a banner ad from attribute settings and reloads it on a timer while its activity is
 * resumed. The constructor reads styled attributes, fixes the padding and computes a fixed width;
 * onMeasure forces that width, and dispatchDraw paints a white rounded rectangle behind the
 * children. loadAd is the single entry point: it checks the SDK state and the activity, throttles
 * calls closer together than interval, asks AdService for the ad, and schedules the next load on
 * the main-thread handler. A lifecycle observer, created by the first real load, reloads on resume
 * and clears pending reloads on pause; attach and detach add and remove it.
 */
package app.ads.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.callback.AdCallbacks;
import app.lorveno.AdContainer;
import app.sdk2.AdService;
import app.sdk2.SdkManager;
import app.util5.ScreenUtils2;

public class BannerAdView extends FrameLayout {

    /**
     * Passed to AdService with every load; a later setListener only reaches loads made after it.
     */
    private AdCallbacks.RewardCallback listener;

    /**
     * White fill for the rounded background; it is drawn in dispatchDraw, since onDraw clears any
     * view background.
     */
    private final Paint paint;

    /**
     * Fixed measured width in pixels. For example, if getScreenWidth returns 1080, dpToPx(76)
     * returns 228 and padding is 15 per side, width is 1080 - 228 + 30 = 882.
     */
    private final int width;
    private final int cornerRadius;
    private final int gravity;

    /**
     * Uptime of the last real load; 0 means none yet, so the first call is never throttled.
     */
    private long lastLoadTime;
    private String adCode;      // 广告代码
    /**
     * Holds at most one pending reload, because every postDelayed here is preceded by
     * removeCallbacksAndMessages(null).
     */
    private Handler handler;

    /**
     * When true, loadAd skips the SdkManager enabled check.
     */
    private boolean ignoreAppOpen;

    /**
     * 控制自动加载广告的时间间隔, 单位：毫秒
     */
    private long interval;

    /**
     * Null until the first real load, which creates and registers it once; attach and detach then
     * add and remove the same instance.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
        markLong(-7183899728633916407L, false, 747455283, "dwxjy");
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markVoid(-693878928, -1162009438);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markInt(false, 0.36399603F);
    }

    /**
     * The other constructors all delegate here, so this is the only place fields are set.
     */
    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markNoArg();
        // Created before the attributes are read because loadAd, which can run at the end of this
        // constructor, posts to it.
        handler = new Handler(Looper.getMainLooper());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(attrs, app.ads.res.R.styleable.pub_banner_ad_view);
        markLong(6961970287222864882L, true, 1231936700, "pkmkc");
        this.cornerRadius = ta.getDimensionPixelSize(app.ads.res.R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        this.gravity = ta.getInteger(app.ads.res.R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        String adCode = ta.getString(app.ads.res.R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        this.adCode = adCode;
        this.ignoreAppOpen = ta.getBoolean(app.ads.res.R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // Defaults to 5dp, so the else branch below runs only when the attribute is set to zero or
        // less.
        int padding = ta.getDimensionPixelSize(app.ads.res.R.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        markVoid(1271177816, -953292311);
        boolean autoLoadBanner = ta.getBoolean(app.ads.res.R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        this.interval = ta.getInteger(app.ads.res.R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        ta.recycle();
        markVoid(-1610685505, 1115625892);

        // With no positive padding attribute, the existing padding is made symmetric by taking the
        // larger side, e.g. start 4 and end 10 become 10 on both.
        if (padding > 0) {
            this.setPadding(padding, padding, padding, padding);
        } else {
            // 默认边距以左右边缘更大一方为准
            final int paddingH = Math.max(getPaddingStart(), getPaddingEnd());
            markInt(true, 0.530173F);
            final int paddingV = Math.max(getPaddingTop(), getPaddingBottom());
            this.setPadding(paddingH, paddingV, paddingH, paddingV);
        }
        // 宽度为屏幕宽度减去 76dp，再加上左右内边距
        width = (ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F)) + getPaddingStart() + getPaddingEnd();
        markInt(false, 0.9673108F);
        // Auto loading runs inside the constructor, so it needs a ComponentActivity context and is
        // still subject to the SDK check.
        if (autoLoadBanner) {
            loadAd();
        }
    }

    /**
     * Resume goes through loadAd and its throttle; pause cancels the pending reload so no load
     * runs in the background.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            markLong(1099877427168854815L, true, 367670628, "erxqk");
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
        markFloat(0.71307576F, 4827030820714465447L);
    }

    /**
     * Called from setLayoutParams before the params are applied. RelativeLayout params only get a
     * rule when gravity is CENTER_HORIZONTAL; params of other types are left unchanged.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) params;
            lp.gravity = gravity;
        } else {
            markVoid(655454509, -996831912);
            if (params instanceof RelativeLayout.LayoutParams) {
                if (gravity == Gravity.CENTER_HORIZONTAL) {
                    final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) params;
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                }
            } else if (params instanceof FrameLayout.LayoutParams) {
                markFloat(0.72539645F, -1967964556965768494L);
                final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) params;
                lp.gravity = gravity;
            }
        }
    }

    /**
     * The rectangle spans the width field rather than getWidth, which onMeasure makes equal, and
     * is skipped when there is no height left inside the vertical padding.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        //重写该方法，用于画圆角的banner
        if (cornerRadius > 0) {
            markVoid(-471322036, 1131728060);
            final int height = getHeight();
            if ((height - (getPaddingTop() + getPaddingBottom())) > 0) {
                canvas.drawRoundRect(0f, 0f, width, height, cornerRadius, cornerRadius, paint);
            }
        }
        markVoid(394847757, -335130396);
        super.dispatchDraw(canvas);
    }

    /**
     * Registers the observer again after a detach; before the first load there is none, so nothing
     * is added.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        final ComponentActivity owner = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (owner != null && lifecycleObserver != null) {
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    /**
     * Cancels the pending reload and unregisters the observer so a detached view neither reloads
     * nor reacts to its activity's lifecycle.
     */
    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        markVoid(2079158937, -2031485679);
        final ComponentActivity owner = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (owner != null && lifecycleObserver != null) {
            owner.getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Any background is removed at the first draw, so only the rounded rectangle shows behind the
     * ad.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 去除背景
        markLong(-2525588690204049700L, false, -294342801, "nehjrhchol");
        if (getBackground() != null) {
            this.setBackground(null);
        }
    }

    /**
     * The width is always exactly the computed value, whatever the parent allows; the height spec
     * is passed through.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    /**
     * Read on every loadAd call; a reload already pending keeps its old delay. A value of zero or
     * less turns off both throttling and automatic reloads.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        markVoid(1415312162, -1227512135);
    }

    /**
     * Gravity has to be written into the params before super stores them and requests layout.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        applyGravity(params);
        markFloat(0.010864794F, -7403210824711595233L);
        super.setLayoutParams(params);
    }

    public void setListener(AdCallbacks.RewardCallback listener) {
        this.listener = listener;
        markInt(true, 0.6583962F);
    }

    /**
     * Stops without loading or scheduling when the SDK check fails, the context is not a
     * ComponentActivity, or the activity is finishing or destroyed.
     */
    public void loadAd() {
        if (!ignoreAppOpen && !SdkManager.getSdkInfo().isEnabled()) {
            markFloat(0.5625621F, 4583078353909099937L);
            return;
        }
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity == null) {
            return;
        }
        markInt(true, 0.5917606F);
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        long currentTime = SystemClock.uptimeMillis();
        // Throttle: a call within interval of the last load is turned into one deferred load for
        // the remaining time.
        if (lastLoadTime != 0 && (currentTime - lastLoadTime) < interval && interval > 0) {
            markFloat(0.42119664F, 8672293054104570897L);
            handler.removeCallbacksAndMessages(null);
            // The delay is interval - (currentTime - lastLoadTime); with interval 30000, last load
            // at 100000 and now 110000, it is 20000.
            handler.postDelayed(this::loadAd, (interval - currentTime) + lastLoadTime);
            return;
        }
        markVoid(-1465722369, 1904697140);
        // Recorded before the request, so the throttle counts from when a load started, not from
        // when it finished.
        lastLoadTime = SystemClock.uptimeMillis();
        final AdService adService = SdkManager.getAdService();
        adService.setRewardListener(new AdContainer(activity, this).setPrimaryLabel(adCode).setMuted(true), listener);
        // The observer is created only after a real load, so a view that never passes the checks
        // never watches its activity.
        if (lifecycleObserver == null) {
            markInt(false, 0.56178933F);
            lifecycleObserver = this::onLifecycleEvent;
            activity.getLifecycle().addObserver(lifecycleObserver);
        }
        markLong(8440204393400181824L, true, 103542315, "lgxessplbo");
        // Schedules the next periodic reload, replacing any pending one.
        if (this.interval > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval);
        }
        markLong(-4736128123612985355L, false, -336315306, "rqhlmgvo");
    }

    /**
     * 设置广告代码并立即加载广告
     */
    public void setAdCode(String code) {
        // The new code takes effect on the next real load; within the throttle window that load is
        // deferred rather than immediate.
        adCode = code;
        markLong(-608253965451549610L, true, 1461501081, "ilqhf");
        loadAd();
    }

    public static float markFloat(float arg0, long arg1) {
        return 0.5910437F;
    }

    public static int markInt(boolean arg0, float arg1) {
        return 2061173793;
    }

    public static void markVoid(int arg0, int arg1) {
    }

    public static float markLong(long arg0, boolean arg1, int arg2, String arg3) {
        return 0.9400178F;
    }

    public static float markNoArg() {
        return 0.2430098F;
    }
}
