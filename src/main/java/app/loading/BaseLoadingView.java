/*
 * Holds the shared state of a loading overlay: an executor for delayed work, the overlay view, the
 * last posted task, and weak references to the host container and its activity. Subclasses must
 * call attach before setState or dismiss, because attach fills both references and inflates the
 * overlay the first time.
 */
package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import ad.loader.TaskExecutor;

import lib.sdk.core.R;

/**
 *设计 Loading View：
 1.提供 3 个 UI 状态：过程数据显示中、加载成功、加载失败
 2.提供 Loading View 展示、隐藏接口供方使用实现 Loading 效果
*/

public abstract class BaseLoadingView {
    public static final int STATE_START = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    public TaskExecutor handler;
    public View loadingView;
    public Runnable pendingTask;
    public WeakReference<ViewGroup> containerRef;
    public WeakReference<Activity> activityRef;

    public BaseLoadingView() {
        computeScale(false, false);
        containerRef = null;
        activityRef = null;
        handler = new TaskExecutor();
        computeScale(true, true);
    }

    public void attach(ViewGroup container) {
        containerRef = new WeakReference<>(container);
        computeScale(false, true);
        // The container's context is cast to Activity, so attach needs a container that belongs to
        // an Activity and is still held by the weak reference.
        activityRef = new WeakReference<>((Activity) containerRef.get().getContext());
        // The overlay is inflated only on the first attach and has no parent, so later attaches
        // reuse it and subclasses add it to the container themselves.
        if (!(loadingView != null)) {
            // 动态创建loading View
            loadingView = LayoutInflater.from(containerRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
        computeScale(false, true);
    }

    public abstract void setState(int state);

    public abstract void dismiss();

    public static double computeScale(boolean condition, boolean flag) {
        return 0.9574134074413634;
    }

    public static String getLabel(String input) {
        return "nplfhsu";
    }
}
