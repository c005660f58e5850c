/*
 * A set of static helpers for the ad layer. It covers text checks, status bar styling, ad-item and
 * vendor-name checks, and device facts such as Android id, carrier, IMEI, MAC, OAID and build
 * data. It also reads the ad config state held by AdManager2, keeps a key-value store through
 * PrefsHelper in the application that SdkManager knows, and reinstalls an app from a downloaded
 * APK. Device readers turn a null context, missing service or refused permission into "" or null
 * rather than throwing.
 */
package app.ads.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ad.config.AdConfig3;
import ad.config.AdDetail;
import ad.config.AppConfig;
import adsdk.AdManager2;

import app.codec.FogDecoder;

/**
 * Text, device and vendor-name helpers of the ad layer.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * True for null, "" and text of only white space.
     */
    public static boolean isBlank(String text) {
        // Unlike isEmpty, this treats "   " as blank.
        return text == null || text.trim().isEmpty();
    }

    /**
     * Styles the activity's status bar. With {@code immersive} the content is laid out under a
     * transparent bar; otherwise the bar takes {@code color} ("#RRGGBB" or "#AARRGGBB"; blank or
     * unparsable text leaves the colour as it is). {@code dark} asks for dark status-bar icons.
     */
    public static void applyStatusBar(android.app.Activity activity, boolean immersive, String color,
                                      boolean dark) {
        // Without a window there is no decor view to style, so nothing changes.
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        // Immersive takes precedence, and color is then ignored.
        if (immersive) {
            app.util2.StatusBarHelper.makeStatusBarTransparent(activity);
        } else if (!isBlank(color)) {
            try {
                // The trim lets " #FF0000 " parse. Text such as "#12345" makes parseColor throw
                // IllegalArgumentException.
                app.util2.StatusBarHelper.setStatusBarColor(activity,
                        android.graphics.Color.parseColor(color.trim()));
            } catch (IllegalArgumentException e) {
                // not a colour: the bar keeps its colour
            }
        }
        // Icon darkness is set in every branch, immersive included.
        android.view.View decorView = activity.getWindow().getDecorView();
        // The current flags are read first and only the light-status-bar bit is changed, so other
        // visibility flags already set survive.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Whether an ad item picked from the config names both a vendor and a vendor ad id.
     */
    public static boolean isValid(AdDetail item) {
        // A null item, or one with an empty channel or ad id, is invalid.
        return item != null && !isEmpty(item.getChannel()) && !isEmpty(item.getAdId());
    }

    /**
     * Name of the vendor that served a mediated ad: the custom adapter name when there is one,
     * else the SDK name.
     */
    public static String buildSdkKey(String sdkName, String customSdkName) {
        // An empty custom name counts as none. ("sdkA", "") gives "sdkA", while ("sdkA", "custom")
        // gives "custom".
        return isEmpty(customSdkName) ? sdkName : customSdkName;
    }

    /**
     * Alias of buildSdkKey with the same result.
     */
    public static String resolveSdk(String sdkName, String customSdkName) {
        return buildSdkKey(sdkName, customSdkName);
    }

    /**
     * Alias of buildSdkKey with the same result.
     */
    public static String resolveSdkName(String sdkName, String customSdkName) {
        return buildSdkKey(sdkName, customSdkName);
    }

    /**
     * The TopOn network firm id of an ad as text.
     */
    public static String networkName(int networkFirmId) {
        // Only the decimal text of the id is returned, e.g. 15 gives "15". No name table is looked
        // up.
        return String.valueOf(networkFirmId);
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Whether X5 web views run on the system web view core rather than X5's own: the X5 SDK here
     * has no core of its own (QbSdk reports the system core), so always true.
     */
    public static boolean isLegacyWebView() {
        return true;
    }

    /**
     * Whether the device offers no 64-bit ABI.
     */
    public static boolean isOldDevice() {
        // A null or empty list of 64-bit ABIs marks a 32-bit-only device.
        return Build.SUPPORTED_64_BIT_ABIS == null || Build.SUPPORTED_64_BIT_ABIS.length == 0;
    }

    /**
     * The OAID stored by OaidCache, or null before it was fetched.
     */
    public static String readDeviceId(Context context) {
        // context is unused. A new OaidCache is built on each call and its stored value read.
        return new OaidCache().getOaid();
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        // This reads ANDROID_ID from secure settings, and a null result becomes "".
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Name of the mobile network operator, "" when unknown.
     */
    public static String getCarrierName(Context context) {
        if (context == null) {
            return "";
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without the telephony service the name is "".
        String name = manager == null ? null : manager.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /**
     * Whether fingerprint (the OAID) is a usable id: not blank and not only zeros and dashes.
     */
    public static boolean checkFingerprint(Context context, String fingerprint) {
        // context is unused. Null, "" and white-space-only values are rejected first.
        if (isBlank(fingerprint)) {
            return false;
        }
        // The first character other than '0' or '-' makes the id usable. So "000-00" returns false
        // and "000-1" returns true.
        for (int i = 0; i < fingerprint.length(); i++) {
            char c = fingerprint.charAt(i);
            if (c != '0' && c != '-') {
                return true;
            }
        }
        return false;
    }

    /**
     * Puts manufacturer, model and Android version of the device into json.
     */
    public static void addPhoneInfo(Context context, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            json.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            json.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            // SDK_INT goes in as a number and the other two values as strings. A JSONException is
            // swallowed, so json keeps what was put before it.
            json.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Manufacturer and model of the device, e.g. "Google Pixel 7".
     */
    public static String getPhoneInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * The IMEI of the device; "" when the app may not read it (Android 10 and later never allow it).
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getImei(Context context) {
        if (context == null) {
            return "";
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without permission getImei throws SecurityException, which is caught below as a
            // RuntimeException and turned into "".
            String imei = manager == null ? null : manager.getImei();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * The Wi-Fi MAC address as the system reports it; "" when unknown.
     */
    @SuppressLint("HardwareIds")
    public static String getMacAddress(Context context) {
        if (context == null) {
            return "";
        }
        try {
            // The Wi-Fi service is taken from the application context so the manager holds no
            // activity.
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = manager == null ? null : manager.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            return mac == null ? "" : mac;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * Whether the ad pop-ups show their video tip: the ad config template carries reward video
     * tips.
     */
    public static boolean isVideoTipEnabled() {
        // A missing config model or a missing template both give false.
        AdConfig3.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        AppConfig template = model == null ? null : model.getTemplate();
        return template != null && !TextUtils.isEmpty(template.getRewardVideoTips());
    }

    /**
     * The value a web page stored under {@code key} ({@link #write}) in the ad SDK's preferences
     * ({@link PrefsHelper}); null when none is stored or the app is not yet known.
     */
    public static String read(String key) {
        Context context = appContext();
        // A missing key or value returns null, not "".
        return context == null || key == null ? null : PrefsHelper.getString(context, key, null);
    }

    /** Stores {@code value} under {@code key} for {@link #read}; nothing before the app is known. */
    public static void write(String key, String value) {
        Context context = appContext();
        if (context != null && key != null) {
            PrefsHelper.saveString(context, key, value);
        }
    }

    /** Removes the value stored under {@code key}. */
    public static void remove(String key) {
        Context context = appContext();
        if (context != null && key != null) {
            PrefsHelper.removeKey(context, key);
        }
    }

    private static Context appContext() {
        // This is null until SdkManager knows the application. read then returns null, and write
        // and remove do nothing.
        return app.sdk2.SdkManager.getInstance().getApplication();
    }

    /** Whether the ad SDK has its ad config, without which no ad loads. */
    public static boolean isReady() {
        return AdManager2.getInstance().getConfigModel() != null;
    }

    /**
     * Whether a video ad may be shown: the ad config is there ({@link #isReady()}) and the app's ad
     * switches do not block reward ads.
     */
    public static boolean isVideoReady() {
        // The && asks AdController only after the config exists.
        return isReady() && !app.ads.AdController.getInstance().isRewardBlocked();
    }

    /**
     * Installs again the app {@code packageName} from its APK downloaded into the app's download
     * folder (where {@link DownloadHelper} saves): opens the installer on it
     * ({@link app.util2.PackageFileUtils#openFile}) and reports 100 to {@code callback}. Nothing
     * when no downloaded APK is of that package.
     */
    public static void reinstall(android.app.Activity activity, String packageName,
                                 app.ads6.StatusCallback callback) {
        if (activity == null || isEmpty(packageName)) {
            return;
        }
        // The app-specific external downloads folder, which is null when external storage is
        // unavailable.
        java.io.File dir = activity.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);
        // listFiles is null when the path is not a readable directory, and then nothing happens.
        java.io.File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        android.content.pm.PackageManager manager = activity.getPackageManager();
        for (java.io.File file : files) {
            if (!file.isFile()) {
                continue;
            }
            // Each file is parsed as an APK. Non-APK files give null and are skipped.
            android.content.pm.PackageInfo info = manager.getPackageArchiveInfo(file.getPath(), 0);
            if (info != null && packageName.equals(info.packageName)) {
                // Progress 100 is reported only when openFile says it opened the file. The first
                // matching APK ends the search even if opening failed.
                if (app.util2.PackageFileUtils.openFile(activity, file.getPath(), 0) && callback != null) {
                    callback.onProgress(100);
                }
                return;
            }
        }
    }
}
