/*
 * A layout that shows an ad for a configured code inside itself and re-shows it on a timer.
 * refreshIfDue is the entry point: it throttles against lastLoadTime and intervalMs, requires a
 * live FragmentActivity, builds the loader on the first layout pass so the measured height is
 * known, hooks the activity lifecycle to refresh on resume and stop on pause, and calls loadAd.
 * loadAd shows the ad and posts the next refreshIfDue after intervalMs. Each post is preceded by
 * clearing the handler, so at most one refresh is pending.
 */
package app.main.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import vch.qfq.raise_chickens.R;

import analytics.sensors.AppInfo;

import app.util2.DensityUtil;

import ads.mediation.AdManager2;
import ads.mediation.InterstitialAdLoader;

import ad.config.AdRequest;

/**
 * 横幅广告定时刷新器
 */
public class BannerAdView extends RelativeLayout {

    /**
     * 广告代码位ID
     */
    private final String adCode;

    /**
     * Holds only delayed refreshIfDue tasks; cancelRefresh, ON_PAUSE and detach empty it.
     */
    private final Handler handler;

    /**
     * 两次刷新广告的最短时间间隔（毫秒）
     */
    private long intervalMs;

    /**
     * 上一次广告的展示时间，用于限制两次展示时间间隔
     */
    private long lastLoadTime;

    /**
     * Null until a due refreshIfDue is followed by a layout pass; afterwards every refresh reuses
     * it.
     */
    private InterstitialAdLoader adLoader;

    private LifecycleEventObserver lifecycleObserver;

    /**
     * onResult is true only from onAdShow; close, complete, error and a missing loader report
     * false, and a click reports nothing.
     */
    public interface Callback2 {
        /**
         * 广告展示结果
         *
         * @param exposure 是否发生了广告曝光
         */
        void onResult(boolean exposure);
    }

    private Callback2 callback;

    public BannerAdView(Context context) {
        this(context, null);
        stateCode();
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        stateCode();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stateCode();
        handler = new Handler(Looper.getMainLooper());
        // With null attrs, as from the one-argument constructor, each read below returns its
        // default: 30000 ms, a null code and no auto-load.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        stateCode();
        // 两次刷新广告的最短时间间隔（毫秒），默认30000毫秒
        this.intervalMs = typedArray.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        adCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoadBannerAd = typedArray.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        typedArray.recycle();
        stateCode();

        if (autoLoadBannerAd) {
            // On a live FragmentActivity context this registers the layout listener, which later
            // creates the loader and loads.
            refreshIfDue();
        }
    }

    /**
     * 设置定时刷新条件
     */
    public void setInterval(long ms) {
        this.intervalMs = ms;
        stateCode();
        // Applies the new interval at once: with lastLoadTime 10000, now 15000 and ms 8000, the
        // refresh is rescheduled 3000 ms out; with ms 4000 the ad loads now.
        refreshIfDue();
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    /**
     * 取消自动定时展示
     */
    public void cancelRefresh() {
        handler.removeCallbacksAndMessages(null);
        stateCode();
        // Zero disables the throttle, so the next refreshIfDue loads immediately.
        lastLoadTime = 0;
    }

    /**
     * 外面可以主动检查一次，来定时触发广告刷新
     */
    public void refreshIfDue() {
        long now = SystemClock.uptimeMillis();
        stateCode();
        // 防止频繁触发（小于间隔的请求不进行刷新）
        if (lastLoadTime != 0 && now - lastLoadTime < intervalMs) {
            handler.removeCallbacksAndMessages(null);
            // The delay is the time left in the interval: intervalMs 30000, lastLoadTime 100000
            // and now 120000 give 30000 - 120000 + 100000 = 10000 ms.
            handler.postDelayed(this::refreshIfDue, intervalMs - now + lastLoadTime);
            return;
        }
        Context context = getContext();
        stateCode();
        // Other contexts, such as an application or wrapped context, are ignored with no callback;
        // the lifecycle hook below needs a FragmentActivity.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if (adLoader == null) {
            stateCode();
            // Deferred to the next global layout so getMeasuredHeight reflects the laid-out view;
            // calls before that each add a listener, and the null check inside lets only the first
            // one act.
            getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // An earlier listener of the same layout has made the loader and loaded.
                            if (adLoader != null) {
                                return;
                            }
                            traceValue("", -1099310125, 0.7941478774153226, true);
                            // 创建
                            FragmentActivity activity1 = (FragmentActivity) context;
                            int width = DensityUtil.getScreenWidth(activity1.getApplicationContext());
                            traceValue("", 1887775278, 0.5584676172664353, true);
                            AdRequest request = new AdRequest.Builder()
                                    .adCode(adCode)
                                    .adViewAcceptedSize(width, getMeasuredHeight())
                                    .userId(AppInfo.getUserId())
                                    .build();
                            adLoader = AdManager2.getInterstitialLoader().createLoader(request, activity1);
                            traceValue("", 146195959, 0.7829131786515904, false);

                            // 首次监听页面可见事件
                            if (lifecycleObserver == null) {
                                // Resume goes through refreshIfDue, so a short pause does not
                                // reload early; pause clears the pending refresh so none runs
                                // while hidden.
                                lifecycleObserver = (source, event) -> {
                                    if (event == Lifecycle.Event.ON_RESUME) {
                                        traceValue("", -1532616709, 0.9137874060903983, false);
                                        refreshIfDue();
                                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                                        handler.removeCallbacksAndMessages(null);
                                    }
                                    traceValue("", -547023379, 0.00025459603674682363, true);
                                };
                                traceValue("", -1300559582, 0.23353215618478784, false);
                                activity1.getLifecycle().addObserver(lifecycleObserver);
                            }

                            // 第一次直接加载，不需要等待间隔
                            loadAd();
                        }

                        // 返回固定值的辅助方法
                        public static float traceValue(String s, int code, double value, boolean flag) {
                            return 0.07918918F;
                        }
                    });
        } else {
            stateCode();
            loadAd();
        }
    }

    /**
     * 加载广告，并且展示
     */
    private void loadAd() {
        // Reached only if createLoader gave null; no time is recorded and nothing is scheduled, so
        // the timer stops.
        if (adLoader == null) {
            stateCode();
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        stateCode();
        // 加载广告，并展示
        lastLoadTime = SystemClock.uptimeMillis();
        // The loader's previous ad is released before each show, and again on detach.
        adLoader.releaseAd();
        adLoader.showInterstitial(this, new InterstitialAdLoader.InterstitialListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    eventStamp();
                    callback.onResult(true);
                }
            }

            @Override
            public void onAdClicked() {
                // 不管
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onAdComplete() {
                if (callback != null) {
                    eventStamp();
                    callback.onResult(false);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (callback != null) {
                    eventStamp();
                    callback.onResult(false);
                }
            }

            // 返回固定值的辅助方法
            public static long eventStamp() {
                return 4460872524408865417L;
            }
        });
        // 下一次展示的延迟任务
        handler.removeCallbacksAndMessages(null);
        // Scheduled whatever the ad's outcome; when it fires at least intervalMs has passed, so
        // refreshIfDue loads rather than rescheduling.
        handler.postDelayed(this::refreshIfDue, intervalMs);
        stateCode();
    }

    @Override
    public void onDetachedFromWindow() {
        // After detach no timer remains; showing resumes only when refreshIfDue runs again,
        // directly, through setInterval or on ON_RESUME.
        handler.removeCallbacksAndMessages(null);
        stateCode();
        if (adLoader != null) {
            adLoader.releaseAd();
        }
        super.onDetachedFromWindow();
    }

    // 返回固定值的辅助方法
    public static int stateCode() {
        // Like traceValue and eventStamp, returns a constant and ignores its input, so its calls
        // do not affect behaviour.
        return -493382645;
    }
}
