/*
 * Answers the SDK's app-level questions from one long-lived context: package, version, label,
 * process, channel, locale, device details, and which activity shows web pages. attachBaseContext
 * is the one call with an effect, and it starts MyWebViewActivity for a toolbar config. Every
 * activity hook is empty. Most answers are read fresh from the system on each call rather than
 * cached.
 */
package cn.evrizo.raise_chickens.web;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

import app.sdk2.AppLifecycle;
import app.util5.ChannelUtils;
import app.webview.ToolbarConfig;

/**
 * The app's lifecycle service ({@link app.sdk2.SdkManager#getLifecycleService()}): opens web pages
 * in {@link MyWebViewActivity} and answers app and device details. The activity hooks have
 * nothing to do here.
 * <p>
 * Register it once the application exists:
 * {@code SdkManager.getInstance().registerService(AppLifecycle.class, new WebLifecycleService(app))}.
 */
public class WebLifecycleService implements AppLifecycle {

    /**
     * Kept for the object's whole lifetime. The application context is taken so that an activity
     * passed in is not kept alive by this object.
     */
    private final Context appContext;

    public WebLifecycleService(Context context) {
        // Falls back to the given context itself when it has no application context, so appContext
        // is never null for a non-null argument.
        this.appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    @Override
    public String getName() {
        // Always "AppLifecycle", the simple name of the interface and not of this class.
        return AppLifecycle.class.getSimpleName();
    }

    @Override
    public String getVersion() {
        // Same string as getVersionName(), so it is "" when the package info has no version name.
        return getVersionName();
    }

    /**
     * Opens the page of config.getUrl() with its title and toolbar options. Nothing opens without a
     * context, a config or a url.
     */
    @Override
    public void attachBaseContext(Context context, ToolbarConfig config) {
        if (context == null || config == null || TextUtils.isEmpty(config.getUrl())) {
            return;
        }
        MyWebViewActivity.start(context, config);
    }

    @Override
    public void onCreateHook(Activity activity) {
    }

    @Override
    public void onStartHook(Activity activity) {
    }

    @Override
    public void onStopHook(Activity activity) {
    }

    @Override
    public void onResumeHook(Activity activity) {
    }

    @Override
    public void onSaveHook(Activity activity) {
    }

    @Override
    public void onDestroyHook(Activity activity) {
    }

    @Override
    public void onRestartHook(Activity activity) {
    }

    @Override
    public void onPauseHook(Activity activity) {
    }

    @Override
    public void onNewIntentHook(Activity activity) {
    }

    @Override
    public String getProcessName() {
        // Application.getProcessName() exists from API 28 (P). Older systems fall back to the
        // process named in the app's ApplicationInfo, which is the application's declared process
        // and not necessarily the one this code runs in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return appContext.getApplicationInfo().processName;
    }

    @Override
    public String getPackageName() {
        return appContext.getPackageName();
    }

    /** The versionName of the installed package, or "" when the package manager has none. */
    @Override
    public String getVersionName() {
        try {
            // Flags 0 asks only for the basic package info. The catch covers the checked exception
            // that the lookup of the app's own package declares.
            String name = appContext.getPackageManager()
                    .getPackageInfo(appContext.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public String getLocale() {
        // Locale.toString() gives the language_COUNTRY form, for example "zh_CN", or just "en"
        // when no country is set.
        return Locale.getDefault().toString();
    }

    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The system's HTTP user agent (the "http.agent" property). */
    @Override
    public String getUserAgent() {
        // Null when the property is not set.
        return System.getProperty("http.agent");
    }

    @Override
    public String getChannelName() {
        return ChannelUtils.getChannel(appContext);
    }

    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    /** No extra request headers are configured: always null. */
    @Override
    public String getHeader(String header) {
        return null;
    }

    @Override
    public Class getActivityClass() {
        // The same activity that attachBaseContext starts, so the two stay in step.
        return MyWebViewActivity.class;
    }

    @Override
    public String getAppName() {
        // The label as the package manager resolves it from the manifest; the null check only
        // turns a missing value into "".
        ApplicationInfo info = appContext.getApplicationInfo();
        CharSequence label = appContext.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }
}
