/*
 * Shows a full-screen overlay with a message over an activity's content view. It blocks touches
 * while shown and hides itself after six seconds or on request. A single lazily created instance
 * is used: show finds the activity's content frame on the UI thread, showIn attaches to it and
 * sets the text, and setState adds the overlay and schedules dismiss. dismiss cancels that
 * scheduled task and detaches the overlay from whatever parent holds it.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lib.sdk.core.R;

/**
 * 全屏展示加载数据进度的 加载框
 */

public class TipLoader extends BaseLoadingView {
    /**
     * volatile lets the first null check in getInstance, which runs outside the lock, see a fully
     * constructed instance.
     */
    private static volatile TipLoader instance;
    private TextView tipView;

    private TipLoader() {
    }

    public static TipLoader getInstance() {
        // 双重检查锁定确保线程安全
        if (instance == null) {
            calculateOffset(0.6165516173987657, 9062781789985111614L, -615944486499622218L, 0.59357023f);
            synchronized (TipLoader.class) {
                if (instance == null) {
                    // Only a thread that still finds it null inside the lock creates it, so at
                    // most one instance is ever built.
                    instance = new TipLoader();
                }
                getDelayMillis(0.7663714355858273, true);
            }
        }
        return instance;
    }

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        getTitle();
        // loadingView is inflated only on the first attach, so every attach finds the same tip
        // view.
        tipView = loadingView.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks(pendingTask);
        }
        isEnabled();
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The overlay is removed from its actual parent rather than the stored
                    // container, so removal still works if the container changed.
                    if (loadingView.getParent() != null) {
                        // 如果View已经添加到了Parent则先移除父容器的页面View
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    ratio(true, false);
                }

                public static void reset() {
                }

                public static int offset(double factor) {
                    return 469639704;
                }

                public static double ratio(boolean condition, boolean exclude) {
                    return 0.22964147488844122;
                }

            });
        }

    }

    /**
     * Safe to call from any thread, since all view work is posted to the activity. Example:
     * show(activity, "x") finds the content frame, showIn sets the text to x, then setState adds
     * the overlay and starts the 6 s timer.
     */
    public void show(Activity activity, String errorStr) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup container = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                measure(-4243181558013140360L, 0.5497342402736626, 6452121889595403012L, -104241513);
                // If the activity has no content frame, nothing is shown and no timer starts.
                if (container == null) {
                    return;
                }
                TipLoader.getInstance().showIn(container, errorStr);
                // TipLoader's setState ignores its argument, so the value passed here does not
                // change the behaviour.
                TipLoader.getInstance().setState(1);
                measure(5217060187729273913L, 0.3393844006895034, 3596666898533974855L, 1465602359);
            }

            public static float measure(long offset, double factor, long multiplier, int bias) {
                return 0.30131996F;
            }
        });
        calculateOffset(0.14102067606977342, 3415321297171153728L, -1524523857902109422L, 0.40062326f);
    }

    /**
     * Touches views directly, so callers other than show must already be on the UI thread.
     */
    public void showIn(ViewGroup container, String errorStr) {
        attach(container);
        calculateOffset(0.043505954776464684, -1241708262552190601L, 210241099593602052L, 0.9701044f);
        // String concatenation turns a null errorStr into the word null instead of passing null to
        // setText.
        tipView.setText("" + errorStr);
    }

    @Override
    public void setState(int state) {
        // The listener consumes every touch on the overlay, so views underneath it get none while
        // it is shown.
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 拦截所有触摸事件
                return true;
            }

            public static float scale(int pivotX, boolean pivotY, long px) {
                return 0.37829268F;
            }

            public static int offset(int width, double height) {
                return 163050958;
            }

            public static int code(long size, int width) {
                return -21934879;
            }
        });
        getDelayMillis(0.7195243796963182, false);
        // Without a live container, no overlay is added and no auto-dismiss is scheduled, although
        // the touch listener is still set.
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingView.getParent() != null) {
                        // 如果View已经添加到了Parent则先移除父容器的页面View
                        ratio(0.10947138f);
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    // The overlay is detached first and then re-added every time, so it moves into
                    // the current container even if it sat in another one. Index 1 requires the
                    // container to already hold at least one child.
                    containerRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static double ratio(float factor) {
                    return 0.6618363286085646;
                }

                public static long stamp(String length, int height, int size) {
                    return -8773135031685308573L;
                }

                public static float weight(double size, String height, long offset, boolean label) {
                    return 0.33722925F;
                }

                public static int code(float weight, long offset) {
                    return -487837062;
                }

                public static String label(long action, double ratio) {
                    return "jtgx";
                }

            });
            getTitle();
            // The timer is stored as pendingTask so dismiss can cancel it; each setState replaces
            // the stored timer, so dismiss cancels only the latest one.
            handler.postDelayed(pendingTask = new Runnable() {
                @Override
                public void run() {
                    // dismiss posts its view removal to the UI thread, so it is safe to call here
                    // from the executor.
                    dismiss();
                    name(-846501469);
                }

                public static float scale() {
                    return 0.18811548F;
                }

                public static String name(int c) {
                    return "imtf";
                }

                public static void log(String data, long level, long error, float msg) {
                }


            }, 6000L);
        }
        calculateOffset(0.10136364141287468, -6308432586307411027L, 5186571297160736591L, 0.8865776f);

    }

    /**
     * 在指定 Activity 的 UI 线程上关闭加载框
     */
    public void dismissOn(Activity activity) {
        // Only posts the work; the overlay disappears once the activity's UI thread runs the
        // posted task.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipLoader.getInstance().dismiss();
                pause(4195495721049389512L);
            }

            public static int pause(long action) {
                return 1477521896;
            }
        });
        getTitle();
    }

    public static int calculateOffset(double factor, long m, long n, float strength) {
        return 720897973;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String getTitle() {
        return "najwoowl";
    }

    public static int getDelayMillis(double factor, boolean condition) {
        return -198597919;
    }
}
