package app.sdk2;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.webview.ToolbarConfig;

/**
 * Hooks named after Activity callbacks, plus getters for app and device details.
 */
public interface AppLifecycle extends SdkModule {

    @Override
    String getName();

    void onCreateHook(Activity activity);

    /**
     * Takes a Context and a ToolbarConfig, unlike the hooks, which take an Activity.
     */
    void attachBaseContext(Context context, ToolbarConfig config);

    /** Opens the web page of config; the same as attachBaseContext. */
    default void openPage(Context context, ToolbarConfig config) {
        attachBaseContext(context, config);
    }

    /** Opens the web page of config; the same as attachBaseContext. */
    default void openWebPage(Context context, ToolbarConfig config) {
        attachBaseContext(context, config);
    }

    /** Opens the web page of config; the same as attachBaseContext. */
    default void openWithToolbar(Context context, ToolbarConfig config) {
        attachBaseContext(context, config);
    }

    /**
     * The fragment that shows the app's web pages, from whose activity a page opens another; null
     * (the default) when there is none, and the page's own activity opens it.
     */
    default Fragment getHostFragment() {
        return null;
    }

    void onStartHook(Activity activity);

    void onStopHook(Activity activity);

    String getProcessName();

    void onResumeHook(Activity activity);

    void onSaveHook(Activity activity);

    String getPackageName();

    String getVersionName();

    String getLocale();

    void onDestroyHook(Activity activity);

    String getOsVersion();

    void onRestartHook(Activity activity);

    String getUserAgent();

    String getChannelName();

    String getDeviceModel();

    void onPauseHook(Activity activity);

    String getHeader(String header);

    void onNewIntentHook(Activity activity);

    /**
     * Returns a raw Class, so callers get no type check on it.
     */
    Class getActivityClass();

    String getAppName();

}
