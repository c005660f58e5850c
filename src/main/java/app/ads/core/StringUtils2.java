package app.ads.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ad.config.AdDetail;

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
        return text == null || text.trim().isEmpty();
    }

    /**
     * Whether an ad item picked from the config names both a vendor and a vendor ad id.
     */
    public static boolean isValid(AdDetail item) {
        return item != null && !isEmpty(item.getChannel()) && !isEmpty(item.getAdId());
    }

    /**
     * Name of the vendor that served a mediated ad: the custom adapter name when there is one,
     * else the SDK name.
     */
    public static String buildSdkKey(String sdkName, String customSdkName) {
        return isEmpty(customSdkName) ? sdkName : customSdkName;
    }

    public static String resolveSdk(String sdkName, String customSdkName) {
        return buildSdkKey(sdkName, customSdkName);
    }

    public static String resolveSdkName(String sdkName, String customSdkName) {
        return buildSdkKey(sdkName, customSdkName);
    }

    /**
     * The TopOn network firm id of an ad as text.
     */
    public static String networkName(int networkFirmId) {
        return String.valueOf(networkFirmId);
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Whether the device offers no 64-bit ABI.
     */
    public static boolean isOldDevice() {
        return Build.SUPPORTED_64_BIT_ABIS == null || Build.SUPPORTED_64_BIT_ABIS.length == 0;
    }

    /**
     * The OAID stored by OaidCache, or null before it was fetched.
     */
    public static String readDeviceId(Context context) {
        return new OaidCache().getOaid();
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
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
        String name = manager == null ? null : manager.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /**
     * Whether fingerprint (the OAID) is a usable id: not blank and not only zeros and dashes.
     */
    public static boolean checkFingerprint(Context context, String fingerprint) {
        if (isBlank(fingerprint)) {
            return false;
        }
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
            json.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
        } catch (JSONException ignored) {
        }
    }
}
