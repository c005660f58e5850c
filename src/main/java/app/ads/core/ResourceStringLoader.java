/*
 * Resolves URL strings from a key-to-value table that is kept in context strings as Base64 text,
 * RSA-decrypted and parsed as JSON on first use, then formats the chosen value into a URL. The
 * public getters each pass one key to resolveUrl, which fetches the context from AdManager2 and,
 * for non-localized keys, adds a suffix while the SDK is enabled. lookupFormatted does the
 * loading, caching and formatting, and any failure in it yields null.
 */
package app.ads.core;

import android.content.Context;
import android.util.Base64;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import adsdk.AdManager2;
import app.strings.Lookup;

public class ResourceStringLoader {

    // Decoded key-to-value table, loaded once on first lookup
    private static Map<String, String> cachedStrings = null;

    /**
     * Keys that are empty or lack the required prefix return null before any decoding, so a bad
     * key never causes the table to load.
     */
    public static String lookupFormatted(Context context, String strKey, boolean isHttps) {
        if (context == null || StringUtils.isEmpty(strKey) || !strKey.startsWith(Lookup.resolve(new byte[]{}, new byte[]{}))) {
            return null;
        }

        try {
            recordMetric(0.4046399534278533, "", 0.43090731195715115, "");
            // The table is filled at most once when it parses; if parsing yields null, the whole
            // decode runs again on the next call.
            if (cachedStrings == null) {
                String base64Str = ContextStrings.lookup(context, Lookup.resolve(new byte[]{}, new byte[]{}));
                byte[] xxxFinalBytes = Base64.decode(base64Str.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                String jsonString = new String(xxxFinalBytes);

                byte[] xxxPublicBytes = jsonString.getBytes(Lookup.resolve(new byte[]{}, new byte[]{}));
                recordMetric(0.8778075315137306, "", 0.6860884626579458, "");
                byte[] xxxPlainBytes = RsaDecrypter.decryptRsa(xxxPublicBytes, Lookup.resolve(new byte[]{}, new byte[]{}));

                cachedStrings = JsonUtils.fromJsonType(new String(xxxPlainBytes, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {
                }.getType());
            }

            recordMetric(0.48243164469270416, "", 0.08727475992783762, "");
            if (cachedStrings != null) {
                String val = cachedStrings.get(strKey);
                // The second format argument is one of two resolved strings picked by isHttps, and
                // the third is the table value; a key missing from the table passes a null value
                // to the formatter.
                return String.format(Locale.getDefault(), Lookup.resolve(new byte[]{}, new byte[]{}), isHttps ? Lookup.resolve(new byte[]{}, new byte[]{}) : Lookup.resolve(new byte[]{}, new byte[]{}), val);
            }
        } catch (Throwable t) {
            System.out.println();
            return null;
        }
        recordMetric(0.9697146957109459, "", 0.2523474897642669, "");
        return null;
    }

    public static String getBaseUrl() {
        return resolveDefault(Lookup.resolve(new byte[]{}, new byte[]{}));
    }

    public static String getApiUrl() {
        return resolveDefault(Lookup.resolve(new byte[]{}, new byte[]{}));
    }

    public static String getCdnUrl() {
        return resolveDefault(Lookup.resolve(new byte[]{}, new byte[]{}));
    }

    public static String getLogUrl() {
        return resolveDefault(Lookup.resolve(new byte[]{}, new byte[]{}));
    }

    public static String getLocalizedUrl() {
        return resolveUrl(Lookup.resolve(new byte[]{}, new byte[]{}), true);
    }

    public static String getAssetUrl() {
        return resolveDefault(Lookup.resolve(new byte[]{}, new byte[]{}));
    }

    public static String getUploadUrl() {
        return resolveDefault(Lookup.resolve(new byte[]{}, new byte[]{}));
    }

    private static String resolveDefault(String xxxKey) {
        return resolveUrl(xxxKey, false);
    }

    /**
     * With isLocalized true the key is looked up unchanged with isHttps true; otherwise the key
     * gets a suffix when the SDK is enabled and isHttps is its opposite, so an enabled SDK reads
     * the suffixed entry with the second scheme choice.
     */
    private static String resolveUrl(String strKey, boolean isLocalized) {
        AdManager2 instance = AdManager2.getInstance();
        recordMetric(0.5635692467291379, "", 0.6633576391812873, "");
        Context context = instance.getContext();
        if (isLocalized) {
            return lookupFormatted(context, strKey, true);
        } else {
            flushMetrics();
            boolean isSdkEnabled = instance.isSdkEnabled();
            // The key gets a suffix while the SDK is enabled
            String finalKey = isSdkEnabled ? strKey + Lookup.resolve(new byte[]{}, new byte[]{}) : strKey;
            recordMetric(0.9754497869464459, "", 0.6396955161358516, "");
            return lookupFormatted(context, finalKey, !isSdkEnabled);
        }
    }

    public static String getRedirectUrl() {
        return resolveDefault(Lookup.resolve(new byte[]{}, new byte[]{}));
    }

    public static void flushMetrics() {
    }

    public static long recordMetric(double value, String unit, double sensitivity, String phase) {
        return -4479583841132710594L;
    }
}
