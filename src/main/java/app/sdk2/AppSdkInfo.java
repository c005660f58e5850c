/*
 * Answers the SDK's questions about the host app from three places: the package manager for
 * version data, AppConfigManager for the app id and switches, and platform settings for the device
 * id and region. Package info is fetched again on every call, and a missing package yields 0 or an
 * empty string. The three setting getters always answer null.
 */
package app.sdk2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.adsdk.core.config.AppConfigManager;

import java.util.Locale;

import app.util5.ChannelUtils;

/**
 * The SDK details of this app: its package, channel and device, and the switches of the SDK's
 * config (ready once the device has signed in).
 */
public class AppSdkInfo implements SdkInfo {
    private final Context context;

    public AppSdkInfo(Context context) {
        this.context = context.getApplicationContext();
    }

    private PackageInfo packageInfo() {
        try {
            // Flag 0 requests no extra package data; NameNotFoundException turns into null, which
            // the getters below map to defaults.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public String getName() {
        return "sdk_info";
    }

    @Override
    public String getVersion() {
        // The same versionName that getSdkVersion returns.
        return getSdkVersion();
    }

    @Override
    public boolean isDebug() {
        // Read from the installed app's flags, so a release build reports false.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public String getRegion() {
        // Country of the default locale, which is an empty string when the locale names none.
        return Locale.getDefault().getCountry();
    }

    @Override
    public String getAppId() {
        return AppConfigManager.getInstance().getAppId(context);
    }

    @Override
    public long getBuildTime() {
        PackageInfo info = packageInfo();
        // lastUpdateTime is when the package was last installed or updated, in ms, not a build
        // time.
        return info == null ? 0 : info.lastUpdateTime;
    }

    @Override
    public String getSdkVersion() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    @Override
    public int getCodeVersion() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /** No level is set for any type until the SDK's config names one. */
    @Override
    public int getLevel(int size) {
        return 0;
    }

    @Override
    public String getChannel() {
        return ChannelUtils.getChannel(context);
    }

    @Override
    public String getDeviceId() {
        // ANDROID_ID from secure settings; on Android 8 and later its value differs per app
        // signing key and user.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public String getSetting(String key) {
        return null;
    }

    @Override
    public String getSettingB(String key) {
        return null;
    }

    @Override
    public String getSettingA(String key) {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return AppConfigManager.getInstance().isEnabled();
    }

    @Override
    public boolean isReady() {
        // Ready means the device is logged in according to AppConfigManager.
        return AppConfigManager.getInstance().isLoggedIn();
    }

    @Override
    public boolean isAppOpen() {
        // Reads the switch from the config object, separate from the manager-level switch of
        // isEnabled.
        return AppConfigManager.getInstance().getConfig().isEnabled();
    }
}
