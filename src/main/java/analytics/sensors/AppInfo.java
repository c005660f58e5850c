/*
 * Static helpers that read app, user and device facts and carry out small status-bar, navigation
 * and reporting actions for the ad, analytics and web code. Every read is done fresh on each call
 * from SdkManager's application and services, AppSession or AdManager2. Nothing is cached here, so
 * results change as soon as those sources do. When a source is missing, string getters fall back
 * to "" or null as each documents, and numeric ones fall back to 0. report builds a property
 * object and hands it to SensorsTracker.
 */
package analytics.sensors;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.provider.Settings;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.BarUtils;

import adsdk.AdManager2;
import app.ads6.AdPositionChecker;
import app.sdk2.SdkInfo;
import app.sdk2.SdkManager;
import app.sdk2.UserService;
import app.statusbar.StatusBarHelper;
import app.user.UserAccount;
import app.user.UserProfile;
import app.util2.ActivityLauncher;
import app.util5.ChannelUtils;
import app.util5.ScreenUtils2;
import session.AppSession;

/**
 * App, user and device details for the ad, analytics and web code, read from the application
 * that {@link SdkManager} holds, from {@link AppSession} and from the registered SDK services.
 * The getters return "" (or null where noted) while the application is not yet known.
 */
public final class AppInfo {

    private AppInfo() {
    }

    /**
     * Every getter that uses the application goes through here and must null-check the result,
     * since the application may not be set yet.
     */
    private static Application app() {
        return SdkManager.getInstance().getApplication();
    }

    /** The install channel: the manifest meta-data read by {@link ChannelUtils#getChannel}. */
    public static String getChannel() {
        Application application = app();
        return application == null ? "" : ChannelUtils.getChannel(application);
    }

    /** Same as {@link #getChannel()}. */
    public static String getChannelCode() {
        return getChannel();
    }

    /** The signed-in user's id held by {@link AppSession}; null when there is none. */
    public static String getUserId() {
        // This reads AppSession; getSdkUserId reads the user service's account instead.
        return AppSession.getInstance().getUserId();
    }

    /** The user id of the user service's account; null when there is none. */
    public static String getSdkUserId() {
        UserService service = SdkManager.getUserService();
        // Either the service or its account may be missing, and both cases give null rather than
        // an exception.
        UserAccount account = service == null ? null : service.getUser();
        return account == null ? null : account.userId;
    }

    /** The signed-in user's nickname, or else the user name; null when there is no profile. */
    public static String getDisplayName() {
        UserProfile profile = AppSession.getInstance().getUserInfo();
        if (profile == null) {
            return null;
        }
        // An empty or null nickname falls back to userName, which may itself be null or empty.
        return TextUtils.isEmpty(profile.nickname) ? profile.userName : profile.nickname;
    }

    /** The device id of the registered {@link SdkInfo}, or else the system's ANDROID_ID. */
    public static String getDeviceId() {
        SdkInfo info = SdkManager.getSdkInfo();
        String id = info == null ? null : info.getDeviceId();
        // An empty SDK id counts as missing, so ANDROID_ID is tried next. With no application
        // either, the result is "", never null.
        if (TextUtils.isEmpty(id)) {
            Application application = app();
            if (application != null) {
                id = Settings.Secure.getString(application.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        }
        return id == null ? "" : id;
    }

    /** The SDK version of the registered {@link SdkInfo}; "" when none is registered. */
    public static String getSdkVersion() {
        SdkInfo info = SdkManager.getSdkInfo();
        String version = info == null ? null : info.getSdkVersion();
        return version == null ? "" : version;
    }

    /** The versionName of the app's package. */
    public static String getAppVersion() {
        Application application = app();
        if (application == null) {
            return "";
        }
        try {
            PackageInfo info = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPackageName() {
        Application application = app();
        return application == null ? "" : application.getPackageName();
    }

    /** The app's label. */
    public static String getAppName() {
        Application application = app();
        if (application == null) {
            return "";
        }
        // Per PackageItemInfo, loadLabel falls back to the package name when no label is set.
        CharSequence label = application.getApplicationInfo().loadLabel(application.getPackageManager());
        return label == null ? "" : label.toString();
    }

    /** "debug" for a debuggable build, otherwise "release". */
    public static String getBuildType() {
        Application application = app();
        if (application == null) {
            return "";
        }
        // The manifest's debuggable flag is read at run time, so a release build marked debuggable
        // reports "debug".
        boolean debuggable = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable ? "debug" : "release";
    }

    /** Status bar height in px, at least 25dp. */
    public static int getStatusBarHeight(Activity activity) {
        return ScreenUtils2.getActivityStatusBarHeight(activity);
    }

    /** Same as {@link #getStatusBarHeight(Activity)}. */
    public static int statusBarHeight(Activity activity) {
        return getStatusBarHeight(activity);
    }

    /** Whether the screen has a notch (display cutout) that the content must keep clear of. */
    public static boolean hasNotch(Activity activity) {
        // This needs a non-null activity, because a null one throws NullPointerException at
        // getWindow.
        return StatusBarHelper.getInstance().hasNotch(activity.getWindow());
    }

    /** Height of the notch in px. */
    public static int getNotchHeight(Activity activity) {
        return StatusBarHelper.getInstance().getCutoutHeight(activity.getWindow());
    }

    /** Height of the navigation bar in px (BarUtils); the activity is not needed. */
    public static int getNavBarHeight(Activity activity) {
        return BarUtils.getNavBarHeight();
    }

    /** Same as {@link #getNotchHeight(Activity)}. */
    public static int notchHeight(Activity activity) {
        return getNotchHeight(activity);
    }

    /** Hands {@code checker} to the ad manager ({@link AdManager2#setPendingCallback}). */
    public static void register(AdPositionChecker checker) {
        AdManager2.getInstance().setPendingCallback(checker);
    }

    /** The raw ad config response held by {@link AdManager2}; null before it is loaded. */
    public static String getRawConfig() {
        return AdManager2.getInstance().getRawConfig();
    }

    /**
     * Opens the web page {@code url} titled {@code title} ({@link ActivityLauncher#openWebPage});
     * {@code type} is not used.
     */
    public static void openPage(int type, String url, String title, Activity activity) {
        ActivityLauncher.openWebPage(activity, url, title);
    }

    /**
     * Sets up the status bar of a page: transparent (the page draws under it) or in the colour
     * {@code color} ("#rrggbb"; none when empty or not a colour), with dark icons when
     * {@code darkIcons}.
     */
    public static void apply(Activity activity, boolean transparent, String color, boolean darkIcons) {
        // With a null activity nothing changes, not even the icon mode.
        if (activity == null) {
            return;
        }
        // transparent takes priority: when both it and a colour are given, the colour string is
        // ignored.
        if (transparent) {
            BarUtils.transparentStatusBar(activity);
        } else if (!TextUtils.isEmpty(color)) {
            try {
                // Color.parseColor also accepts "#aarrggbb" and names such as "red". Anything else
                // throws IllegalArgumentException, which is caught here.
                BarUtils.setStatusBarColor(activity, Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                // not a colour: the bar keeps its colour
            }
        }
        // The icon mode is applied in every branch, including when the colour was rejected.
        BarUtils.setStatusBarLightMode(activity, darkIcons);
    }

    /**
     * Records the ad event {@code eventName} with its platform, ad type, action, material id and
     * extra (each left out when null) through {@link SensorsTracker#track}.
     */
    public static void report(String eventName, String platform, String adType, String action,
                              String materialId, String extra) {
        // putOpt skips null values, so a missing platform or extra leaves out the key rather than
        // writing a JSON null.
        JSONObject properties = new JSONObject();
        try {
            properties.putOpt("platform", platform);
            properties.putOpt("ad_type", adType);
            properties.putOpt("action", action);
            properties.putOpt("material_id", materialId);
            properties.putOpt("extra", extra);
        } catch (JSONException e) {
            // putOpt of strings does not throw
        }
        // SensorsTracker copies the object, so it may be discarded after the call.
        SensorsTracker.track(eventName, properties);
    }

    /** The ad details for the debug page: the raw ad config ({@link #getRawConfig()}). */
    public static String getAdInfo() {
        return getRawConfig();
    }

    /** Whether the app {@code packageName} is installed; {@code source} is not used. */
    public static boolean isInstalled(Activity activity, String packageName, String source) {
        if (activity == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Only existence matters here: flags 0 is the lightest query, and
            // NameNotFoundException is the not-installed signal.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Downloads the app at {@code url} by opening the address ({@link ActivityLauncher#openUrl}). */
    public static void startDownload(Activity activity, String url, String name, String ext, String source) {
        // name and source are dropped. The url goes to openUrl with type 0 and ext passed through,
        // so this method only opens the address and starts no download itself.
        ActivityLauncher.openUrl(activity, 0, url, ext);
    }

    /** Opens the web page {@code url} ({@link ActivityLauncher#openUrl}). */
    public static void openLink(int type, String url, String ext, Activity activity) {
        // Unlike startDownload, this passes the caller's type on instead of 0.
        ActivityLauncher.openUrl(activity, type, url, ext);
    }

    /** Same as {@link #openPage}: opens the web page {@code url} titled {@code title}. */
    public static void openModule(int type, String url, String title, Activity activity) {
        openPage(type, url, title, activity);
    }

    /**
     * Whole days since the signed-in user registered (the profile's "time", in epoch seconds or
     * milliseconds); 0 when there is no profile or the time is not a number.
     */
    public static int getRegisterDay() {
        UserProfile profile = AppSession.getInstance().getUserInfo();
        if (profile == null || TextUtils.isEmpty(profile.createTime)) {
            return 0;
        }
        long time;
        try {
            // trim tolerates surrounding spaces, but decimals or other text fail parsing and give
            // 0.
            time = Long.parseLong(profile.createTime.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
        // Values below 100000000000 are taken as seconds. For example, 1600000000 becomes
        // 1600000000000 ms, while a 13-digit millisecond value passes through unchanged.
        long millis = time < 100000000000L ? time * 1000L : time;
        // Integer division truncates: 36 hours since registration gives 1 day, and 23 hours gives
        // 0.
        long days = (System.currentTimeMillis() - millis) / (24L * 60 * 60 * 1000);
        // A registration time in the future gives a negative difference, which is clamped to 0.
        return days < 0 ? 0 : (int) days;
    }

    /**
     * The SDK's code for {@code type} (SdkInfo.getLevel); 0 while no SdkInfo is registered. The
     * check-in page sends it with its sign-video check-in.
     */
    public static int getCode(int type) {
        SdkInfo sdkInfo = SdkManager.getSdkInfo();
        // What getLevel returns for a type is decided by the SdkInfo implementation; this method
        // only supplies the 0 fallback.
        return sdkInfo == null ? 0 : sdkInfo.getLevel(type);
    }
}
