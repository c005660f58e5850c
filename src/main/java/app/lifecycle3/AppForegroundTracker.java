/*
 * Keeps an ordered list of the app's live activities, tracks whether the process is in the
 * foreground, and sends an analytics event on each foreground and background change. While the app
 * is in the foreground, it also sends a startup report every 30 seconds. init registers activity
 * callbacks that fill the list and a process lifecycle observer that drives the foreground state,
 * the heartbeat and both events. The lookup, finish and exit methods share that list and treat its
 * last entry as the top activity. foregroundStartTime is written on start and read on stop to
 * measure how long the session lasted.
 */
package app.lifecycle3;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.sensors.AppInfo;
import analytics.sensors.SensorsTracker;

import app.codec.FogDecoder;

import app.ads.core.StringUtils2;
import app.ads.core.AppInfoUtils2;
import app.ads.core.DeviceRiskChecker;

import http.HttpClient;

import adsdk.AdManager2;

/*
 * 应用前后台监听器
 */
public class AppForegroundTracker {

    /**
     * Volatile so that getInstance's double-checked locking publishes a fully constructed instance
     * to other threads.
     */
    private static volatile AppForegroundTracker instance;

    private final Handler handler;
    /**
     * Ordered by insertion, so the oldest activity is first and the newest is last.
     */
    private final List<Activity> activities;
    /**
     * Cleared on the first ON_START, so only that start is reported with 1.
     */
    private boolean firstLaunch = true;             //用于前台启动事件统计
    private boolean inForeground = false;
    /**
     * Set in init and on each ON_START, and subtracted from the current time on ON_STOP.
     */
    private long foregroundStartTime = 0; //前台起始时间
    private boolean initialized = false;

    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            // 发送心跳
            HttpClient.getInstance().reportStartup();
            // Reposts itself, so the report repeats every 30 seconds on the main thread until a
            // lifecycle callback removes it.
            handler.postDelayed(this, 30000); // 30秒
        }
    };

    public AppForegroundTracker() {
        activities = new ArrayList<>();
        inForeground = false;
        //初始化一下handler
        handler = new Handler(Looper.getMainLooper());
    }

    public static AppForegroundTracker getInstance() {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (AppForegroundTracker.class) {
                if (instance == null) {
                    instance = new AppForegroundTracker();
                }
            }
        }
        return instance;
    }

    public void exitApp() {
        // Finishes activities from the top down, then ends the process. finish only requests
        // closing, so the process may exit before those activities are destroyed.
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
        System.exit(0);
    }

    public boolean isInForeground() {
        return inForeground;
    }

    public Activity getTopActivity() {
        // Returns null when no activity is tracked.
        if (activities.size() > 0) {
            return activities.get(activities.size() - 1);
        } else {
            return null;
        }
    }

    public Activity findActivity(String nameContains) {
        // Matches on a substring of the local class name and returns the oldest match.
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i).getLocalClassName().contains(nameContains)) {
                return activities.get(i);
            }
        }
        return null;
    }

    /**
     * Finishes only the first, oldest match and returns false if no name contains the text.
     */
    public boolean finishActivity(String nameContains) {
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i).getLocalClassName().contains(nameContains)) {
                activities.get(i).finish();
                return true;
            }
        }
        return false;
    }

    public String getCurrentActivityName() {
        String act = "";
        // With an empty list, this returns an empty string, not null.
        if (activities.size() > 0) {
            act = activities.get(activities.size() - 1).getLocalClassName();
        }
        return act;
    }

    public void pushActivity(Activity activity) {
        // Unlike onActivityCreated, this adds without a duplicate check.
        activities.add(activity);
    }

    public void init(Application application) {

        // Repeated calls return early, so callbacks and observers are registered only once.
        if (initialized) return;

        // Gives ON_STOP a start time even before the first ON_START is seen.
        foregroundStartTime = System.currentTimeMillis();
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
        registerLifecycleObserver(); // 注册应用生命周期监听
        initialized = true;
    }

    /*
     * 注册应用生命周期监听
     */
    private void registerLifecycleObserver() {
        // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP after
        // the last one stops, so these run per app session, not per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // Stops the heartbeat before the state changes, so no report is sent while the app
                // is in the background.
                handler.removeCallbacks(heartbeat); // 取消心跳
                inForeground = false;
                JSONObject data = new JSONObject();
                try {
                    long backgroundStartTime = System.currentTimeMillis();
                    // Integer division gives whole seconds, for example 95,400 ms becomes 95.
                    long foregroundDuration = (backgroundStartTime - foregroundStartTime) / 1000;
                    data.put(FogDecoder.get(new byte[]{}, new byte[]{}), foregroundDuration);
                    data.put(FogDecoder.get(new byte[]{}, new byte[]{}), AppInfo.getDeviceId());
                    data.put(FogDecoder.get(new byte[]{}, new byte[]{}), AppInfo.getAppVersion());
                    data.put(FogDecoder.get(new byte[]{}, new byte[]{}), AdManager2.getInstance().isFtEnabled());
                    data.put(FogDecoder.get(new byte[]{}, new byte[]{}), AdManager2.getInstance().isAftEnabled());
                    data.put(FogDecoder.get(new byte[]{}, new byte[]{}), AdManager2.getInstance().extractDeviceId());
                    data.put(FogDecoder.get(new byte[]{}, new byte[]{}), AdManager2.getInstance().extractToken());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Context context = AdManager2.getInstance().getContext();
                // The context comes from AdManager2, and these three helpers add further fields to
                // the same object.
                StringUtils2.addPhoneInfo(context,data);
                DeviceRiskChecker.fillDeviceInfo(context,data);
                AppInfoUtils2.putInstallInfo(context,data);
                SensorsTracker.trackEvent(FogDecoder.get(new byte[]{}, new byte[]{}), data);

            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // Removing first leaves exactly one pending heartbeat, even if ON_START arrives
                // again.
                handler.removeCallbacks(heartbeat); // 先移除之前的
                handler.postDelayed(heartbeat, 30000); // 30秒后执行

                JSONObject data = new JSONObject();
                inForeground = true;
                foregroundStartTime = System.currentTimeMillis();
                try {
                    // Reports 1 for the first start since this object was created and 0 for later
                    // starts.
                    if (firstLaunch) {
                        firstLaunch = false;
                        data.put(FogDecoder.get(new byte[]{}, new byte[]{}),1);
                    } else {
                        data.put(FogDecoder.get(new byte[]{}, new byte[]{}), 0);
                    }
                    data.put(FogDecoder.get(new byte[]{}, new byte[]{}), AppInfo.getDeviceId());
                    data.put(FogDecoder.get(new byte[]{}, new byte[]{}), AppInfo.getAppVersion());
                    data.put(FogDecoder.get(new byte[]{}, new byte[]{}), AdManager2.getInstance().isFtEnabled());
                    data.put(FogDecoder.get(new byte[]{}, new byte[]{}), AdManager2.getInstance().isAftEnabled());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Context context = AdManager2.getInstance().getContext();
                StringUtils2.addPhoneInfo(context,data);
                DeviceRiskChecker.fillDeviceInfo(context,data);
                AppInfoUtils2.putInstallInfo(context,data);
                SensorsTracker.trackEvent(FogDecoder.get(new byte[]{}, new byte[]{}), data);
            }
        });
    }

    // Activity生命周期回调
    public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

        private ActivityCallbacks() {}

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            // The check skips activities already added through pushActivity.
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {

        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // Removes the destroyed activity. It does nothing if the activity was never tracked.
            activities.remove(activity);
        }
    }
}
