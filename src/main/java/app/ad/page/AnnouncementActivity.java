/*
 * Shows a full-screen web page whose address comes from the launching intent, and keeps it in
 * front. The back key is ignored. While this screen is alive, every other activity the application
 * creates, except BrowserActivity, causes a fresh copy of this screen to start on top with the
 * same extras. The close button either just finishes or, when the intent's boolean extra asks for
 * it, restarts the app by launching a new task and killing the app's running processes. Each
 * creation sends a tracking event carrying the url and that flag, and the callback registration
 * made in onCreate is removed in onDestroy.
 */
package app.ad.page;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.sensors.SensorsTracker;

import app.codec.FogDecoder;

import vch.qfq.raise_chickens.R;
import app.promo.base.OrientationActivity;

public class AnnouncementActivity extends OrientationActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Read once from the intent; decides whether tapping close finishes this screen or restarts
     * the whole app.
     */
    private boolean restartOnClose;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_announcement);

        String url = null;

        Intent intent = getIntent();

        if (intent != null) {

            // Defaults to false when the extra is absent, so closing then only finishes.
            restartOnClose = intent.getBooleanExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), false);

            url = intent.getStringExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}));

            // A null or empty url finishes at once, and the return skips the close listener,
            // callback registration and tracking below.
            if (TextUtils.isEmpty(url)) {

                finish();

                return;
            }

            WebView webview = findViewById(R.id.web_view);

            // Links tapped inside the page load in this same view; returning true tells the view
            // the navigation was handled here.
            webview.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    view.loadUrl(url);

                    return true;
                }
            });

            webview.loadUrl(url);
        }

        // Reached also when the intent is null; url then stays null and the page is left blank.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (restartOnClose) {

                    restartApp();

                } else {

                    finish();
                }
            }
        });

        // From here on onActivityCreated receives every activity the application creates, until
        // onDestroy unregisters it.
        getApplication().registerActivityLifecycleCallbacks(this);

        JSONObject object = new JSONObject();

        try {

            // A JSONException only prints its trace, and the event is still sent with whichever
            // fields were added.
            object.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), url);
            object.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), restartOnClose);

        } catch (JSONException e) {

            e.printStackTrace();
        }

        SensorsTracker.trackEvent2(FogDecoder.decrypt(new byte[]{}, new byte[]{}), object);
    }

    @Override
    public void onDestroy() {

        // Unregistering before super means no activity created after this point relaunches the
        // screen through this instance.
        getApplication().unregisterActivityLifecycleCallbacks(this);

        super.onDestroy();
    }

    /**
     * With no call to super, the back key never finishes this screen, so the close button is its
     * only exit.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    private void restartApp() {

        // 创建重新启动用的 Intent
        Intent intent = new Intent(FogDecoder.decrypt(new byte[]{}, new byte[]{}));

        intent.addCategory(FogDecoder.decrypt(new byte[]{}, new byte[]{}));

        // NEW_TASK starts the target in its own task, and CLEAR_TOP removes activities stacked
        // above an existing instance of it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);

        // 结束应用的所有进程
        ActivityManager activityManager = getSystemService(ActivityManager.class);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses != null && !appProcesses.isEmpty()) {
                // Each listed pid is killed; when this process is among them, execution stops
                // there and System.exit is not reached.
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    android.os.Process.killProcess(appProcess.pid);
                }
            }
        }

        System.exit(0); //终止当前进程
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        // Skipping this class prevents each relaunched copy from triggering yet another copy when
        // it is created.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {

            if (!BrowserActivity.class.getName().equals(activity.getClass().getName())) {

                Intent intent = new Intent(this, AnnouncementActivity.class);
                // Copying the extras gives the new copy the same url and restart flag; each live
                // copy has its own registration, so one created activity starts one copy per live
                // instance.
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        }
    }

    /**
     * The remaining lifecycle callbacks are empty; only creation is acted on.
     */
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

    }
}
