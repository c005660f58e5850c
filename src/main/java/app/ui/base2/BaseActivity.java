/*
 * Base screen for the app's activities that sets up the window and status bar, orientation,
 * optional top padding, the toolbar back button and subclass data during onCreate. It also runs a
 * one-at-a-time task queue tied to the resume state, and forwards text helper calls to
 * TextViewUtils and StringHelper. Subclasses supply the layout and initData, and can override the
 * hook methods to change the defaults. Queued tasks run on the handler created in onCreate, so
 * tasks should be enqueued only after onCreate. A running task stays at the head of the queue
 * until it calls scheduleNextTask.
 */
package app.ui.base2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util5.GradientDrawables;
import app.util5.ScreenUtils2;

import app.toolbar.ToolbarView;

import ui.text.StringHelper;
import ui.text.TextViewHost;
import ui.text.TextViewUtils;

import vch.qfq.raise_chickens.R;

public abstract class BaseActivity extends AppCompatActivity implements TextViewHost {

    /**
     * Created in onCreate and cleared of all callbacks in onDestroy, so posted queue steps never
     * fire after the activity is destroyed.
     */
    public Handler handler;
    /**
     * FIFO of tasks; the head stays in the list while it runs and is removed only by
     * dispatchNextTask.
     */
    private List<Runnable> pendingTasks;
    private int pendingState; // 0: idle, 1: task in progress
    /**
     * Starts true so queued tasks wait until the first onResume, which sets it false and starts
     * the queue.
     */
    public boolean paused = true;

    /**
     * Weak self-references assigned in onCreate; activityRef is what the status bar padding code
     * passes to ScreenUtils2.
     */
    public WeakReference<BaseActivity> activityRef;

    @Deprecated
    public WeakReference<BaseActivity> legacyActivityRef;

    public BaseActivity() {
        pendingTasks = new ArrayList<>();
    }

    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public boolean allowBackPress() {
        return true;
    }

    public boolean shouldResetFontScale() {
        return true;
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public boolean hasExitAnimation() {
        return false;
    }

    @Deprecated
    public boolean isFinishedCompat() {
        return isFinishedOrDestroyed();
    }

    public boolean shouldApplyPadding() {
        return true;
    }

    public int[] getStatusBarColors() {
        return null;
    }

    @Deprecated
    public boolean isPaddingEnabled() {
        return true;
    }

    public View findToolbarContainer() {
        View container = findViewById(R.id.ll_toolbar);
        if (container == null) {
            container = findViewById(R.id.view_toolbar);
        }
        return container;
    }

    public abstract void initData(@Nullable Bundle savedInstanceState);

    private void onBackButtonClick(View v) {
        onBackPressed();
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * Unlike setupToolbar, this also handles a plain androidx Toolbar, used when no ToolbarView
     * with id view_toolbar is found; both paths end in onBackPressed, so allowBackPress still
     * applies.
     */
    public void bindBackButton() {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setNavigation(getBackIconRes(), v -> onBackButtonClick(v));
        } else {
            Toolbar tb = findViewById(R.id.toolbar);
            if (tb != null) {
                tb.setNavigationIcon(getBackIconRes());
                tb.setNavigationOnClickListener(v -> onNavBackClick(v));
            }
        }
    }

    /**
     * Both branches keep the layout-fullscreen and stable flags set in onCreate; light adds the
     * flag for dark status bar icons.
     */
    public void setStatusBarLightMode(boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (light) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * Cancels the running animation and then detaches it, so a stopped animation is not left
     * attached to the view.
     */
    public void cancelViewAnimation(View v) {
        if (v != null && v.getAnimation() != null) {
            v.getAnimation().cancel();
            v.clearAnimation();
        }
    }

    public String getActivityName() {
        return getClass().getName();
    }

    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    @Override
    public void finish() {
        // The transition override goes after super.finish so it applies to the closing transition;
        // onCreate does the same for the opening one.
        super.finish();
        if (hasExitAnimation()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        // Returning early swallows the back press entirely; onKeyDown applies the same check to
        // the hardware back key.
        if (!allowBackPress()) return;
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window flags, status bar colour and orientation are set before super.onCreate;
        // everything that looks up views runs after setContentView.
        if (hasExitAnimation()) {
            overridePendingTransition(0, 0);
        }
        Window window = getWindow();
        if (null != window) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getThemeColor());
        }
        // On API 26 with a translucent or floating window, the manifest orientation is reset by
        // reflection instead of calling setRequestedOrientation, which this class's override
        // ignores in that case.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            unlockOrientation();
        } else if (getRequestedOrientation() != getDefaultOrientation()) {
            setRequestedOrientation(getDefaultOrientation());
        }
        super.onCreate(savedInstanceState);
        this.legacyActivityRef = new WeakReference(this);
        this.activityRef = new WeakReference(this);
        this.handler = new Handler();
        setContentView(getLayoutResId());
        // Runs after the window colour above, so a colour from getStatusBarColors replaces the
        // theme colour.
        applyStatusBarBackground();
        // The layout-fullscreen flag lets content extend under the status bar, so the status bar
        // height is added to the existing top padding of the toolbar container, or failing that of
        // the content view's first child if it is a ViewGroup. Example: top padding 8 px and a 63
        // px bar give 71 px.
        if (isPaddingEnabled() && shouldApplyPadding()) {
            View container = findToolbarContainer();
            if (container == null) {
                ViewGroup root = findViewById(android.R.id.content);
                if (root.getChildCount() > 0) {
                    View first = root.getChildAt(0);
                    if (first instanceof ViewGroup) {
                        container = first;
                    }
                }
            }
            if (container != null) {
                container.setPadding(container.getPaddingStart(), container.getPaddingTop() + ScreenUtils2.getActivityStatusBarHeight(activityRef.get()), container.getPaddingEnd(), container.getPaddingBottom());
            }
        }
        setupToolbar();
        // Called last, so subclasses see the content view, padding and toolbar already in place.
        initData(savedInstanceState);
    }

    private void onNavBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as consumed, so the default back handling never runs.
        if (KeyEvent.KEYCODE_BACK == keyCode && !allowBackPress()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        // Restarts the task queue, which canRunPendingTask stops and resets to idle while paused.
        processTaskQueue();
    }

    public void applyStatusBarBackground() {
        int[] statusBarColors = getStatusBarColors();
        // null or an empty array leaves the background and the theme status bar colour unchanged.
        if (statusBarColors != null && statusBarColors.length > 0) {
            View windowRoot = findViewById(android.R.id.content);
            if (statusBarColors.length == 1) {
                windowRoot.setBackgroundColor(statusBarColors[0]);
            } else {
                windowRoot.setBackground(GradientDrawables.createGradient(statusBarColors));
            }

            // With several colours the status bar is made transparent so the gradient behind it
            // shows through.
            if (getWindow() != null) {
                // For statusBarColors.length == 1, set window status bar color;
                // otherwise, set it transparent.
                getWindow().setStatusBarColor(statusBarColors.length == 1 ? statusBarColors[0] : Color.TRANSPARENT);
            }
        }
    }

    @Override
    public Resources getResources() {
        // When the system font scale is not 1.0 (say 1.3), resources come from a new context built
        // from a setToDefaults configuration, whose font scale is 1.0. Text sizes then ignore the
        // user's font setting. A new context is created on every such call.
        if (shouldResetFontScale()) {
            Configuration config = super.getResources().getConfiguration();
            if (config.fontScale != 1.0f) {
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();
                Context context = createConfigurationContext(newConfig);
                return context.getResources();
            }
        }
        return super.getResources();
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    /**
     * Sets screenOrientation on Activity's private mActivityInfo to unspecified; returns false and
     * prints the stack trace if the reflection fails.
     */
    private boolean unlockOrientation() {
        Field field;
        try {
            field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the platform's internal Window styleable through reflection and passes the theme
     * attributes to ActivityInfo's hidden isTranslucentOrFloating; any failure yields false.
     */
    private boolean isWindowTranslucent() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  isTranslucentOrFloating;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent window every orientation request is dropped, including the
        // one onCreate would make.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            return;
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }
    /**
     * Has the side effect of marking the queue idle when it cannot run, so a later
     * processTaskQueue can post the head task again.
     */
    private boolean canRunPendingTask() {
        if (!this.paused && this.pendingTasks.size() > 0) {
            return true;
        }
        this.pendingState = 0;
        return false;
    }

    public void clearToolbarNavigation() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.clearNavigation();
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationIcon((Drawable) null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
    }

    public void setToolbarMenuClickListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, menuRes);
        }
    }

    /**
     * Called from onCreate; unlike bindBackButton it only wires a ToolbarView, and only when
     * isToolbarBackEnabled returns true.
     */
    public ToolbarView setupToolbar() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null && isToolbarBackEnabled()) {
            toolbarView.setNavigation(getBackIconRes(), v -> onToolbarBackClick(v));
        }
        return toolbarView;
    }

    public boolean isToolbarBackEnabled() {
        return true;
    }

    private void onToolbarBackClick(View v) {
        onBackPressed();
    }

    public boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Posts at most one start at a time: state 1 blocks further posts until dispatchNextTask or a
     * failure resets it. The head task runs about 300 ms after the post.
     */
    public void processTaskQueue() {
        if (this.pendingTasks.isEmpty()) {
            this.pendingState = 0;
            return;
        }
        if (this.pendingState == 0) {
            this.pendingState = 1;
            this.handler.postDelayed(() ->runPendingTask(),300L);
        }
    }
    private void runPendingTask() {
        if (canRunPendingTask()) {
            try {
                // The task is run but not removed; it must call scheduleNextTask when done, or the
                // queue stays at state 1 and stalls.
                this.pendingTasks.get(0).run();
            } catch (Exception e) {
                // A throwing task resets the state but stays at the head, so the next
                // processTaskQueue call runs it again.
                this.pendingState = 0;
            }
        }
    }

    public void scheduleNextTask() {
        // After 100 ms the finished head task is removed and the next one is started. Example:
        // tasks A and B queued; A runs at 300 ms and calls this; A is removed 100 ms later and B
        // runs 300 ms after that.
        this.handler.postDelayed(() -> dispatchNextTask(), 100L);
    }

    private void dispatchNextTask() {
        // Ignored unless a task is in progress, so an extra call while idle removes nothing.
        if (this.pendingState == 1) {
            if (this.pendingTasks.size() > 0) {
                try {
                    this.pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            this.pendingState = 0;
            processTaskQueue();
        }
    }
    public void enqueueTask(Runnable task) {
        this.pendingTasks.add(task);
        processTaskQueue();
    }
    /**
     * API 33 and above use the typed lookup; older versions use the untyped call. A missing intent
     * gives null.
     */
    public <T extends Parcelable> T getParcelableIntentExtra(String key, Class<T> clazz) {
        if (getIntent() == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getParcelableExtra(key, clazz);
        }
        return getIntent().getParcelableExtra(key);
    }

    @SuppressWarnings("deprecation")
    public <T extends Serializable> T getSerializableIntentExtra(String key, Class<T> clazz) {
        if (getIntent() == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getSerializableExtra(key, clazz);
        }
        // Unchecked cast; on older versions a value of another type is returned as T without a
        // check here.
        return (T) getIntent().getSerializableExtra(key);
    }

    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public TextView setTextView(int resId, CharSequence text) {
        // Each text helper passes this activity as the host, so lookups and resources go through
        // findView and the font-scale-adjusted getResources.
        return TextViewUtils.setText(this, resId, text);
    }

    @Override
    public TextView setTranslatedTextView(int resId, String key) {
        return TextViewUtils.setTranslatedText(this, resId, key);
    }

    @Override
    public TextView setFormattedTextView(int resId, String pattern, Object... args) {
        return TextViewUtils.setFormattedText(this, resId, pattern, args);
    }

    @Override
    public TextView setResourceTextView(int resId, int stringRes) {
        return TextViewUtils.setTextFromRes(this, resId, stringRes);
    }

    @Override
    public String translate(String text) {
        return StringHelper.decodeText(this, text);
    }

    @Override
    public String getStringById(int stringRes) {
        return StringHelper.getTranslatedString(this, stringRes);
    }

    @Override
    public String getFormattedString(String key, Object... args) {
        return StringHelper.formatText(this, key, args);
    }

}
