/*
 * Computes MD5 hex digests of strings. It also adds the common request parameters to a JSON body,
 * taking app id, channel and token from AdManager2 and the app and SDK versions from AppInfo.
 */
package app.ads.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

import adsdk.AdManager2;
import analytics.sensors.AppInfo;

/**
 * MD5 of a string as 32 lower-case hex digits.
 */
public final class Md5Util {

    private Md5Util() {
    }

    /**
     * The hex MD5 of the UTF-8 bytes of text; "" for null.
     */
    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            // Hashing the UTF-8 bytes keeps the digest independent of the device charset. MD5
            // yields 16 bytes, which makes 32 hex digits.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte becomes two digits, high nibble first. Masking with 0xF drops the sign
                // bits, so byte -1 gives "ff" and byte 10 gives "0a".
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * Adds the common request parameters to {@code params}: _ts (epoch seconds), _appid, _ch, _av
     * (app version), _sv (SDK version) and _token, each only when known. The first commit shows no
     * signing rule, so no _sign is added.
     */
    public static void appendParams(JSONObject params) {
        if (params == null) {
            return;
        }
        AdManager2 sdk = AdManager2.getInstance();
        try {
            // The timestamp is in whole seconds, e.g. 12345678 ms becomes 12345.
            params.put("_ts", System.currentTimeMillis() / 1000L);
            putIfKnown(params, "_appid", sdk.getAppId());
            putIfKnown(params, "_ch", sdk.getChannel());
            putIfKnown(params, "_av", AppInfo.getAppVersion());
            putIfKnown(params, "_sv", AppInfo.getSdkVersion());
            putIfKnown(params, "_token", sdk.getToken2());
        } catch (JSONException e) {
            // keys are non-null, so put does not throw
        }
    }

    /**
     * Null and empty values are left out entirely, so a missing id drops its key rather than
     * sending "". An existing key with the same name is overwritten.
     */
    private static void putIfKnown(JSONObject params, String key, String value) throws JSONException {
        if (value != null && !value.isEmpty()) {
            params.put(key, value);
        }
    }
}
