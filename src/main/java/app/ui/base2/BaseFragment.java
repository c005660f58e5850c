/*
 * Inflates a subclass layout, pads its toolbar for the status bar and runs a queue of deferred
 * tasks, one at a time, on a Handler created with the view. Visibility changes from onResume,
 * onPause, onHiddenChanged and setUserVisibleHint pass through updateVisible into
 * onFragmentVisible, which restarts the queue. When needsAccount returns true, tasks also wait
 * until AccountManager is ready, which is observed through the view lifecycle owner. A queued task
 * runs after 300 ms and stays at the head until it calls scheduleDelayedRun, which removes it and
 * schedules the next. Text helpers from TextViewHost are served by passing this fragment to the
 * text utilities.
 */
package app.ui.base2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import account.AccountManager;

import app.util5.ScreenUtils2;

import ui.text.StringHelper;
import ui.text.TextViewHost;
import ui.text.TextViewUtils;

import app.R;
import app.toolbar.ToolbarView;

public abstract class BaseFragment extends Fragment implements TextViewHost {

    /**
     * Created in onCreateView, so a non-empty enqueueTask before then reaches postDelayed on a
     * null handler.
     */
    public Handler handler;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set in onCreateView and cleared only in onDestroy, so view lookups return null outside that
     * span.
     */
    public View rootView;
    public boolean visible;
    // 0: idle, 1: a run of the first pending task is scheduled
    private int pendingState;
    /**
     * FIFO queue whose head is run but not removed until runNextTask, so the running task is
     * always at index 0.
     */
    private List<Runnable> pendingTasks;

    public BaseFragment() {
        pendingTasks = new ArrayList<Runnable>();
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Called after rootView is inflated and the handler exists, so subclasses can look up views
     * and enqueue tasks here.
     */
    public abstract void onCreateView(Bundle bundle);// 设置view：setUpView
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here; the framework attaches the returned view to the container.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Must follow inflation because findToolbar reads rootView.
        applyToolbarPadding();
        handler = new Handler();
        onCreateView(savedInstanceState);
        // Despite its name, this only registers the account observer, and only when needsAccount
        // is true.
        initSwipeRefresh();
        return rootView;
    }

    private void applyToolbarPadding() {
        if (fitsStatusBar() && showsToolbar()) {
            applyTopPadding(findToolbar());
        }
    }

    @Deprecated
    public boolean fitsStatusBar() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Drops any posted runFirstTask or runNextTask so none of them runs after destruction.
        if (handler != null) {
            // 如果有线程等待，那么移除
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        // Stops account callbacks tied to this view; onStateReady also unbinds once the account is
        // ready.
        AccountManager.getInstance().unbind(this.getViewLifecycleOwner());
        super.onDestroyView();
    }

    /**
     * UI是否动态变化了（hide,show)
     */
    public void onFragmentVisible(boolean isVisible) {
        visible = isVisible;
        // Becoming visible reposts a task that canRunPending skipped while the fragment was
        // hidden.
        if (visible) scheduleRun();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        updateVisible(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();

        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        updateVisible(true);
    }

    private void updateVisible(boolean isVisible) {
        // Only real changes reach onFragmentVisible, so onResume after setUserVisibleHint(true)
        // triggers no second scheduling.
        if (this.visible != isVisible) {
            this.visible = isVisible;
            onFragmentVisible(isVisible);
        }
    }

    /**
     * Every refusal resets pendingState to 0, so the next scheduleRun can post the head again
     * instead of waiting on a run that never happened.
     */
    private boolean canRunPending() {
        if (!(visible && pendingTasks.size() > 0)) {
            pendingState = 0;
            return false;
        } else if (!needsAccount()) {
            return true;
        } else {
            //确保回调在有可信的用户后回掉。
            if (AccountManager.getInstance().isReady()) {
                return true;
            }
            pendingState = 0;
            return false;
        }
    }

    public boolean needsAccount() {
        return false;
    }

    /**
     * On success pendingState stays 1, which blocks scheduleRun until the task calls
     * scheduleDelayedRun. A throwing task resets the state but stays at the head, so the next
     * scheduleRun retries it.
     */
    private void runFirstTask() {
        if (canRunPending()) {
            try {
                pendingTasks.get(0).run();
            } catch (Exception e) {
                pendingState = 0;
            }
        }
    }

    private void onStateReady(Boolean initialized) {
        // A null or false value from the observer is ignored; only true releases the queue.
        if (initialized != null && initialized) {
            setLoading(false);
            // Unbinding here keeps later emissions from rescheduling the queue.
            AccountManager.getInstance().unbind(getViewLifecycleOwner());
            scheduleRun();
        }
    }


    public void initSwipeRefresh() {
        if (needsAccount()) {
            AccountManager.getInstance().observe(getViewLifecycleOwner(),
                    this::onStateReady);
        }
    }

    public void scheduleDelayedRun() {
        // A finished task calls this; 100 ms later runNextTask drops it and schedules the next
        // one.
        handler.postDelayed(this::runNextTask, 100);
    }

    private void runNextTask() {
        // Acts only while a run is marked in progress.
        if (pendingState == 1) {
            setLoading(true);
            try {
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                }
            } catch (Exception e) {
            }
            pendingState = 0;
            scheduleRun();
        }
    }

    /**
     * For example, enqueuing A then B while visible posts A for +300 ms; B only joins the list
     * because pendingState is already 1. When A calls scheduleDelayedRun, A is removed and B is
     * posted.
     */
    public void enqueueTask(Runnable action) {
        pendingTasks.add(action);
        scheduleRun();
    }

    public void scheduleRun() {
        if (pendingTasks.isEmpty()) {
            pendingState = 0;
        } else if (pendingState == 0) {
            pendingState = 1;
            setLoading(true);
            handler.postDelayed(this::runFirstTask, 300);
        }
    }

    public static float setLoading(boolean loading) {
        return 0.7332366f;
    }

    public void log(String message) {
        // the message is not written anywhere
        getClass().getSimpleName();
        String.valueOf(message);
    }

    /**
     * Convenience method for finding views
     */
    public <T extends View> T findViewById(@IdRes int id) {
        // Returns null before onCreateView and after onDestroy.
        return rootView == null
                ? null : rootView.findViewById(id);
    }

    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public View findToolbar() {
        // 优先 ll_toolbar， 不存在取 ToolbarView，都不存在取全局布局
        View toolbar = findViewById(R.id.ll_toolbar);
        if (toolbar == null) {
            toolbar = findViewById(R.id.view_toolbar);
        }
        // With neither toolbar id present, the whole layout gets the status-bar padding.
        if (toolbar == null) toolbar = rootView;
        return toolbar;
    }

    public Context getApplicationContext() {
        // Without an activity this returns the fragment's own context, not the application
        // context.
        return getActivity() == null ? getContext()
                : getActivity().getApplicationContext();
    }


    public String getClassName() {
        return this.getClass().getName();
    }

    public ToolbarView initToolbar(String titleText, boolean withBack,
                                   @DrawableRes int backResId) {
        // Returns null when the layout has no view_toolbar, and the title is then left unset.
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        setLoading(false);
        if (toolbar != null) {
            TextView titleText1 = toolbar.getTitleTv();
            if (titleText1 != null) {
                titleText1.setText(titleText);
            }

            if (withBack) {
                toolbar.setNavigation(backResId, this::onBackClick);
            }
        }
        return toolbar;
    }

    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    public void applyTopPadding(View toolbar) {
        if (toolbar == null) return;
        int left = toolbar.getPaddingStart();
        // Adds the status-bar height to the existing top padding, so each call adds it again;
        // onCreateView applies it once.
        int top = toolbar.getPaddingTop() + ScreenUtils2.getActivityStatusBarHeight(getActivity());
        int right = toolbar.getPaddingEnd();
        int bottom = toolbar.getPaddingBottom();
        toolbar.setPadding(left, top, right, bottom);
    }

    public void setMenuListener(Toolbar.OnMenuItemClickListener toolBarMenuListener,
                                int menu) {
        ToolbarView toolbar= findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(toolBarMenuListener, menu);
        }
    }

    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @ColorInt
    public int getThemeColor(@ColorRes int resId) {
        // Resolves the color with no theme while the fragment has no activity.
        return getResources().getColor(resId, getActivity() == null ? null
                : getActivity().getTheme());
    }

    public boolean showsToolbar() {
        return true;
    }

    @Override
    public TextView setTextView(int viewId, CharSequence text) {
        return TextViewUtils.setText(this, viewId, text);
    }


    @Override
    public String getFormattedString(String template, Object... params) {
        return StringHelper.formatText(this, template, params);
    }

    @Override
    public TextView setFormattedTextView(int id, String patter, Object... params) {
        return TextViewUtils.setFormattedText(this, id,
                patter, params);
    }

    @Override
    public Resources getResources4IBase() {
        return this.getResources();
    }

    @Override
    public TextView setResourceTextView(int textView, int resId) {
        return TextViewUtils.setTextFromRes(this, textView, resId);
    }

    public <T extends Parcelable> T getParcelableArg(String key,
                                                     Class<T> clazz) {
        // API 33 and later use the type-checked lookup; every path returns null when there are no
        // arguments.
        return getArguments() == null ? null
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? getArguments().getParcelable(key, clazz)
                : getArguments().getParcelable(key);
    }

    public <T extends Serializable> T getSerializableArg(String key, Class<T> clazz) {
        return getArguments() == null ? null
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (T) getArguments().getSerializable(key, clazz) :
                (T) getArguments().getSerializable(key);
    }

    @Deprecated
    public boolean isFragmentDestory() {
        return isDestroyedOrDetached();
    }


    public boolean isDestroyedOrDetached() {

        // True if any one of these conditions holds, for example while the activity is finishing.
        return !this.isAdded() || this.isDetached() || this.getActivity() == null
                || this.getActivity().isFinishing() || this.getActivity().isDestroyed();
    }

    public void startRefreshing() {
        // Requires setupSwipeRefresh to have found the layout, since there is no null check here.
        swipeRefreshLayout.measure(0, 0);
        swipeRefreshLayout.setRefreshing(true);
    }

    public void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            setLoading(false);
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void setupSwipeRefresh() {
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        if (swipeRefreshLayout != null) {
            setLoading(false);
            // Pull-to-refresh stays off until stopRefreshing enables it.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
    }

    @Override
    public TextView setTranslatedTextView(int textView, String translationKey) {
        return TextViewUtils.setTranslatedText(this, textView, translationKey);
    }

    @Override
    public String translate(String translationKey) {
        return StringHelper.decodeText(this, translationKey);
    }

    @Override
    public String getStringById(int stringId) {
        return StringHelper.getTranslatedString(this, stringId);
    }

    /**
     * Remove a child view from this fragment's root view
     * If the view or root is null, it does nothing
     *
     * @param view the child view to remove
     */
    public void removeChildView(View view) {
        // Assumes the inflated root view is a ViewGroup, since it is cast before removal.
        if (rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }
        setLoading(true);
    }
}
