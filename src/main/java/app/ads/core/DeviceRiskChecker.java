/*
 * Collects device environment flags into a DeviceRiskInfo and can write them as nested JSON into
 * an ad report. check reads each flag from system state: su binaries at fixed paths, build strings
 * for emulators, the ADB setting, the active network's transports and the battery's charging
 * state. fillDeviceInfo serializes that result through JsonUtils and stores it under a key from
 * FogDecoder.
 */
package app.ads.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import ad.config.DeviceRiskInfo;

import app.codec.FogDecoder;

/**
 * Reads the device environment flags of DeviceRiskInfo (root, emulator, USB debugging, VPN, Wi-Fi,
 * charging, Android version) for the ad reports.
 */
public final class DeviceRiskChecker {

    /**
     * If any of these files exists, the device is marked as rooted.
     */
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su",
            "/data/local/bin/su", "/data/local/su", "/su/bin/su"
    };

    private DeviceRiskChecker() {
    }

    /**
     * Puts the flags of check(context), as JSON, into json.
     */
    public static void fillDeviceInfo(Context context, JSONObject json) {
        // A null context or json leaves json untouched.
        if (context == null || json == null) {
            return;
        }
        try {
            // The info is turned into a JSON string by JsonUtils and parsed back, so it sits in
            // json as a nested object rather than a string. A JSONException leaves json without
            // the entry.
            json.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), new JSONObject(JsonUtils.toJson(check(context))));
        } catch (JSONException ignored) {
        }
    }

    public static DeviceRiskInfo check(Context context) {
        DeviceRiskInfo info = new DeviceRiskInfo();
        info.setOsVersion(Build.VERSION.SDK_INT);
        info.setRoot(isRooted());
        info.setSimulator(isEmulator());
        // ADB_ENABLED defaults to 0 when unset, so only a stored 1 counts as USB debugging.
        info.setUsbDebug(Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1);
        // The capabilities are read once and shared by the VPN and Wi-Fi flags; with no active
        // network, both flags are false.
        NetworkCapabilities capabilities = activeCapabilities(context);
        info.setVpn(capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
        info.setWifi(capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
        BatteryManager battery = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // A missing battery service counts as not charging.
        info.setCharging(battery != null && battery.isCharging());
        return info;
    }

    private static boolean isRooted() {
        for (String path : SU_PATHS) {
            // Stops at the first path that exists. This only checks for the file and runs nothing.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    private static boolean isEmulator() {
        // Any single match among these prefix and substring tests on the build values marks the
        // device as an emulator.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
    }

    private static NetworkCapabilities activeCapabilities(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            // A SecurityException from the network calls is caught below and gives null, the same
            // as having no active network.
            Network network = manager.getActiveNetwork();
            return network == null ? null : manager.getNetworkCapabilities(network);
        } catch (SecurityException e) {
            return null;
        }
    }
}
