/*
 * Hosts the module pager and its bottom tab bar, and calls the subclass hooks from initData.
 * Startup waits on sign-in: if AppConfigManager already reports a login, onReady runs at once;
 * otherwise loginCallback waits for a successful result. onReady is guarded by the ready flag and
 * runs its wiring only once: modules, tab selection, BottomTabManager navigation, the pending
 * task, the session timer and the permission prompt. onDestroy undoes the login callback and the
 * receiver, and releases the timer only after onReady ran.
 */
package app.base.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ads.sdk.widget.PagerView;
import com.adsdk.core.config.AppConfigManager;

import app.checkin.feature.timer.SessionTimerManager;
import app.core.main.ui.notification.NotificationPermissionActivity;
import app.main.core.widget.TabBarLayout;
import app.net.ResultCallback;
import app.ui.base2.BaseActivity;
import rrs1.cedbd8.tghpf1.splash.SplashAdManager;
import vch.qfq.raise_chickens.R;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;

/**
 * The main screen: the module pages above the bottom tab bar. A cold start shows the splash on
 * top; the tabs, the timed check-in pop-ups and the notification permission prompt start once the
 * device has signed in ({@link #ready}).
 */
public abstract class BaseMainActivity extends BaseActivity {
    public PagerView pagerView;
    public TabBarLayout tabBar;
    public boolean ready;

    /**
     * This is the app.net.ResultCallback login listener, not app.callback.ResultCallback. Only a
     * successful result starts onReady; errors leave the screen waiting.
     */
    private final ResultCallback loginCallback = new ResultCallback() {
        @Override
        public void onError(String message) {
        }

        @Override
        public void onResult(boolean success) {
            if (success) {
                onReady();
            }
        }
    };

    /** Ends the app when a screen asks to exit (the teenager and anti-addiction dialogs). */
    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Targets the runtime subclass so the instance already in the task is reused.
            // CLEAR_TOP drops the activities above it, and SINGLE_TOP hands it the intent instead
            // of creating a new instance.
            Intent exit = new Intent(context, BaseMainActivity.this.getClass());
            exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            exit.putExtra(EXTRA_EXIT, true);
            startActivity(exit);
        }
    };

    public static final String ACTION_EXIT_APP = "EXIT_APP";
    public static final String EXTRA_EXIT = "TAG_EXIT";

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();

    /** Work to run once the tabs are ready; null for none. */
    public abstract Runnable createPendingTask();

    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_qfq_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The tab bar belongs to the pager, so the pager must be found first, and both must exist
        // before the subclass hooks run.
        pagerView = findViewById(R.id.pager_view);
        tabBar = pagerView.getBottomTabView();
        initViews();
        initData();
        initListeners();
        // NOT_EXPORTED limits the exit broadcast to senders inside this app.
        ContextCompat.registerReceiver(this, exitReceiver, new IntentFilter(ACTION_EXIT_APP),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        // A null state means a fresh launch, so the splash is not shown again when the activity is
        // recreated.
        if (savedInstanceState == null) {
            SplashAdManager.showDefaultSplash(this);
        }
        if (AppConfigManager.getInstance().isLoggedIn()) {
            onReady();
        } else {
            AppConfigManager.getInstance().addCallback(loginCallback);
        }
    }

    private void onReady() {
        // Both the direct call and the login callback can land here. The flag turns the second
        // call into a no-op, and an activity that is finishing is never wired up.
        if (ready || isFinishing()) {
            return;
        }
        ready = true;
        AppConfigManager.getInstance().removeCallback(loginCallback);
        // Modules must be loaded before navigateTo can find them by name in the tab bar.
        pagerView.initModules(this);
        tabBar.setOnTabSelectedListener(this::onTabChanged);
        BottomTabManager.getInstance().observe(this, this::navigateTo);
        Runnable task = createPendingTask();
        if (task != null) {
            enqueueTask(task);
        }
        SessionTimerManager.getInstance().attachPrimary(this);
        SessionTimerManager.getInstance().start(this, null);
        NotificationPermissionActivity.showIfNeeded(this);
    }

    /**
     * Selects the tab of the module with this name.
     *
     * @return false when no tab has that name
     */
    public boolean navigateTo(String to) {
        IQfqModule module = tabBar.getModuleByName(to);
        if (module == null) {
            return false;
        }
        tabBar.selectTab(module.getConfig().getTmpPos(), true);
        return true;
    }

    /** Called when the user selects another tab. */
    public void onTabChanged(int index) {
    }

    @Override
    public void onDestroy() {
        AppConfigManager.getInstance().removeCallback(loginCallback);
        unregisterReceiver(exitReceiver);
        // The timer is attached and started only in onReady, so it is released only when onReady
        // ran.
        if (ready) {
            SessionTimerManager.getInstance().release();
        }
        super.onDestroy();
    }
}
