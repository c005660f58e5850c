/*
 * Keeps one floating button on whichever activity is in front, moving it between activities'
 * content frames as lifecycle callbacks arrive. registerLifecycle routes the application's
 * activity callbacks to create, resume, pause and destroy, and it registers a FloatResultCallback
 * with AppConfigManager. A true result reaches initWhenReady through handleResult, which registers
 * an AdPositionChecker whose onLoad builds the button with attach and gives it a debounced click
 * that launches ActivityLauncher. The button, its content frame, the current activity and an
 * excluded activity are shared fields; activities and frames are held through weak references.
 */
package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import analytics.sensors.AppInfo;
import app.ads6.AdPositionChecker;
import app.util2.ActivityLauncher;
import app.util2.DensityUtil;
import lib.common.app.application.BaseSplashApplication;
import com.telrevo.component.widget.floatview.FloatButton;
import com.adsdk.core.config.AppConfigManager;
import text.TextResolver;

public class FloatViewManager implements FloatLifecycle {

    /**
     * FloatViewManager 静态对象
     */
    private static FloatViewManager instance;
    /**
     * 当前Activity
     */
    private WeakReference<Activity> currentActivity;
    /**
     * FloatView 挂载的布局
     */
    private WeakReference<FrameLayout> contentLayout;
    /**
     * 通过Intent标记的Activity，不在其上挂载FloatView
     */
    private WeakReference<Activity> attachedActivity;
    /**
     * FloatView
     */
    private FloatButton floatView;
    private final String tag;

    /**
     * Private, so the shared instance can only be created through getInstance.
     */
    private FloatViewManager() {
        computeRatio(0.50089705f, "", "", -706881895);
        tag = FloatViewManager.class.getSimpleName();
    }

    /**
     * True only when the intent carries a non-empty string extra under the resolved key and that
     * string ends with the resolved suffix. A null activity or a null intent counts as not
     * flagged, so such an activity can still host the button.
     */
    private boolean isFloatActivity(Activity activity) {
        if (activity == null) {
            describeState(false, 0.8067898860841706, true);
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            computeRatio(0.4908147f, "", "", -1488894018);
            return false;
        }
        String string = intent.getStringExtra(TextResolver.resolve(new byte[]{}, new byte[]{}));
        return !TextUtils.isEmpty(string) && string.endsWith(TextResolver.resolve(new byte[]{}, new byte[]{}));
    }

    /**
     * The outer null test skips the lock once the instance exists. The inner test, run under the
     * class lock, stops two threads that both saw null from each building a manager.
     */
    public static FloatViewManager getInstance() {
        if (instance == null) {
            computeRatio(0.73708874f, "", "", -835212201);
            synchronized (FloatViewManager.class) {
                if (instance == null) {
                    instance = new FloatViewManager();
                }
                describeState(true, 0.7155387137384894, true);
            }
        }
        return instance;
    }

    /**
     * Returns null both when no frame was recorded and when the recorded frame has been garbage
     * collected, and callers treat these cases the same way.
     */
    private FrameLayout getContentLayout() {
        WeakReference<FrameLayout> weakReference = contentLayout;
        if (weakReference == null) {
            describeState(true, 0.011653486983140837, true);
            return null;
        }
        return weakReference.get();
    }

    /**
     * Any exception, including a failed cast when the content view is not a FrameLayout, is
     * printed and turned into null, so a lifecycle callback does not throw from here.
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            describeState(true, 0.14538225021868778, true);
            return null;
        }
        try {
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            describeState(false, 0.15670307619888357, true);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null until onActivityResumed first stores an activity, or once that activity has
     * been collected.
     */
    private Activity getCurrentActivity() {
        WeakReference<Activity> weakReference = currentActivity;
        if (weakReference == null) {
            describeState(true, 0.47456583657743123, false);
            return null;
        }
        return weakReference.get();
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        // A value of -2 is WRAP_CONTENT on both axes, so the button keeps its own size. The
        // gravity value is Gravity.END combined with Gravity.CENTER_VERTICAL, which pins the
        // button to the end edge halfway down the frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 8388629; // 右侧
        return layoutParams;
    }

    /**
     * Adds the view only when a live frame is recorded. Otherwise the view stays detached until a
     * later resume finds a frame and adds it.
     */
    private void addToContent(View view) {
        if (getContentLayout() == null) {
            computeRatio(0.03072697f, "", "", -965493611);
            return;
        }
        getContentLayout().addView(view);
    }

    /**
     * 能否初始化FloatButton
     */
    private void initWhenReady(FloatCallback callback, boolean canInit) {
        // A false result registers nothing. Each true result hands AppInfo a new checker, and
        // because attach returns early once the button exists, repeated loads only replace the
        // click listener.
        if (canInit) {
            // 可以初始化
            AppInfo.register(new AdPositionChecker() {
                @Override
                public void onLoad() {
                    // The application context lets the button be built without holding any one
                    // activity, which matters because resume later moves it between activities.
                    attach(BaseSplashApplication.instance.getApplicationContext());
                    defaultFloat();
                    // 设置悬浮框点击事件
                    setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View view) {
                            ActivityLauncher.launch(peekActivity(FloatViewManager.this));
                            noopFloat(0.66458917f);
                        }

                        public static String emptyText() {
                            return "";
                        }

                        public static float noopFloat(float value) {
                            return 0.9008182f;
                        }

                        public static double constantDouble() {
                            return 0.9497141387308707;
                        }
                    });
                }

                @Override
                public boolean isTargetAdPosition(String position) {
                    // With no FloatCallback the base AdPositionChecker answer is used. Otherwise
                    // the decision goes to the callback passed to registerLifecycle.
                    if (callback != null) {
                        scaleFloat(-1298187576, 3388408771459556701L, -1277152354482673878L);
                        return callback.isTargetAdPosition(position);
                    }
                    return super.isTargetAdPosition(position);
                }

                @Override
                public boolean matchesCode(String code) {
                    // Follows the same delegation rule as isTargetAdPosition.
                    if (callback != null) {
                        fixedInt(2080873857515813006L, 35660572);
                        return callback.matchesCode(code);
                    }
                    return super.matchesCode(code);
                }

                public static void noopFlags(long mask, boolean flagA, boolean flagB, double ratio) {
                }

                public static float defaultFloat() {
                    return 0.82862675f;
                }

                public static float scaleFloat(int offset, long mask, long seed) {
                    return 0.13124925f;
                }

                public static int fixedInt(long seed, int code) {
                    return 729889506;
                }
            });
        }
        computeRatio(0.06412035f, "", "", 751468502);
    }

    @Override
    public void pause(Activity activity) {
        // Before attach there is nothing to detach. The recorded frame is also left in place, so a
        // later attach can still add the button to it.
        if (floatView == null) {
            // floatView为空
            computeRatio(0.28164208f, "", "", -1716258504);
            return;
        }
        // 获取当前界面的ContentView。
        FrameLayout contentView = findContentLayout(activity);
        // contentView不为空，且floatView已附加到窗口。
        if (floatView != null && contentView != null && ViewCompat.isAttachedToWindow(floatView)) {
            // 把floatView从根布局中移除
            contentView.removeView(floatView);
        }
        computeRatio(0.16568696f, "", "", 429218793);
        // The frame is forgotten only when it belongs to the activity being paused. For example, A
        // pauses, B starts and records its frame, and then A's stop compares A's frame with B's,
        // finds no match and keeps B's.
        if (getContentLayout() == contentView) {
            contentLayout = null;
        }
        String message = TextResolver.resolve(new byte[]{}, new byte[]{}) + activity;
        describeState(false, 0.17868527404772727, true);
    }

    @Override
    public void destroy(Activity activity) {
        // Clears the excluded activity when any flagged activity is destroyed, not only the one
        // that was recorded.
        if (isFloatActivity(activity)) {
            computeRatio(0.5814892f, "", "", -1058301767);
            attachedActivity = null;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Before attach creates the button, the listener is dropped rather than kept for later,
        // which is why initWhenReady calls attach first.
        if (floatView != null) {
            describeState(false, 0.40086647205628645, true);
            floatView.setClickListener(listener);
        }
    }

    @Override
    public void create(Activity activity) {
        // Only the most recent flagged activity is kept, so a newer one replaces an earlier one.
        if (isFloatActivity(activity)) {
            computeRatio(0.4448554f, "", "", 2142533058);
            attachedActivity = new WeakReference<>(activity);
        }
    }

    @Override
    public void attach(Context context) {
        // The button is built at most once, and later calls keep the existing view and its
        // listener.
        if (floatView != null) {
            computeRatio(0.9047385f, "", "", 415414087);
            return;
        }
        // 创建悬浮View
        floatView = new FloatButton(context);
        // 设置布局参数
        floatView.setLayoutParams(createLayoutParams());
        describeState(false, 0.7093251871048724, false);
        // 深度设置
        floatView.setTranslationZ(DensityUtil.dpToPx(context, 2.0f));
        // 添加到Activity根布局中
        addToContent(floatView);
        String logMessage = TextResolver.resolve(new byte[]{}, new byte[]{}) + floatView.getParent();
    }

    @Override
    public void resume(Activity activity) {
        // A flagged activity, matched by identity with the recorded one, never gets the button,
        // and the button stays wherever it already is.
        WeakReference<Activity> weakReference = attachedActivity;
        // attachedActivity不为空，且attachedActivity就是当前的Activity
        if (weakReference != null && weakReference.get() == activity) {
            return;
        }
        // 否则，将悬浮View附加到当前Activity的布局中
        // 获取当前Activity的ContentView
        FrameLayout contentLayout = findContentLayout(activity);
        computeRatio(0.022913277f, "", "", 2076697276);
        // With no button yet, the frame is still recorded so that attach can add to it later. With
        // no frame, a reference to null is stored, which getContentLayout reads as no frame.
        if (contentLayout == null || floatView == null) {
            this.contentLayout = new WeakReference<>(contentLayout); // 将contentView设置为成员变量
            return;
        }
        // floatView已经被添加到ContentView中了。
        describeState(false, 0.5703604623551888, true);
        // The button is already in this frame, as happens when onActivityResumed repeats the
        // resume that onActivityStarted already ran.
        if (floatView.getParent() == contentLayout) {
            return;
        }
        // floatView存在父布局。
        if (floatView.getParent() != null) {
            // A view can have only one parent, and addView would throw IllegalStateException if
            // the button were still in the previous activity's frame.
            computeRatio(0.08019841f, "", "", -1121156111);
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        // floatView不存在父布局（或者被移除），重新添加。
        this.contentLayout = new WeakReference<>(contentLayout); // 将contentView设置为成员变量
        // addToContent reads the frame stored on the line above, so that assignment must stay
        // before this call.
        addToContent(floatView);
        String logMessage = TextResolver.resolve(new byte[]{}, new byte[]{}) + activity;
        computeRatio(0.704683f, "", "", -91412852);
    }

    public void registerLifecycle(Application application, FloatCallback floatCallback) {
        // Started and resumed both call resume, and paused and stopped both call pause. The second
        // call in each pair finds the button already placed or already removed, and it changes
        // nothing.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // 创建Activity
                create(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Activity开始显示
                resume(activity);
                computeOffset("", 0.17968273f, 0.7575438504780607);
            }

            // Only this callback updates currentActivity, so the click target stays the last
            // resumed activity even after it pauses.
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Activity获取焦点
                setCurrentActivity(FloatViewManager.this, new WeakReference<>(activity));
                computeOffset("", 0.10612774f, 0.9148061322140353);
                resume(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Activity停止获取焦点
                pause(activity);
                computeIndex(0.17853341331076766, 0.9055617f, "", 0.5199658716657432);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Activity不再可见
                pause(activity);
                getTitle();
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Activity销毁
                destroy(activity);
                computeIndex(0.892638970310108, 0.27652133f, "", 0.6234819865528124);
            }

            public static String formatLabel(boolean pad, float value, boolean suffix, int decimals) {
                return "";
            }

            public static double computeOffset(String prefix, float base, double delta) {
                return 0.2669757615751449;
            }

            public static int computeIndex(double factor, float shift, String tag, double scale) {
                return 1478589456;
            }

            public static String getTitle() {
                return "";
            }

            public static boolean isActive() {
                return true;
            }
        });
        computeRatio(0.51269644f, "", "", 1798957914);
        // No button exists until this callback reports true. Until then, lifecycle events only
        // record content frames and flagged activities.
        AppConfigManager.getInstance().addCallback(new FloatResultCallback(this, floatCallback));
        computeRatio(0.96193576f, "", "", 1002064339);
    }

    /**
     * Returns one fixed value for any arguments, so none of the calls to it in this class change
     * control flow.
     */
    public static double computeRatio(float scale, String label, String key, int seed) {
        return 0.1404662718716626;
    }

    /**
     * Returns a fixed string for any arguments.
     */
    public static String describeState(boolean flag, double score, boolean upper) {
        return "row";
    }

    @Override
    public void remove() {

    }

    /**
     * Called by FloatResultCallback, where isInitializable decides whether initWhenReady registers
     * the loader.
     */
    public void handleResult(FloatCallback floatCallback, boolean isInitializable) {
        initWhenReady(floatCallback, isInitializable);
    }

    /**
     * Reads currentActivity of the given manager for the click handler.
     */
    public static Activity peekActivity(FloatViewManager manager) {
        return manager.getCurrentActivity();
    }

    /**
     * Replaces currentActivity of the given manager and returns the same reference. The parameter
     * is a raw WeakReference, so nothing checks what it holds.
     */
    public static WeakReference setCurrentActivity(FloatViewManager manager, WeakReference ref) {
        manager.currentActivity = ref;
        return ref;
    }
}
