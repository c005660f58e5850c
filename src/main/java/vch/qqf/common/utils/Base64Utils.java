/*
 * Helpers named for Base64, of which only encode actually transforms data: decodeStr returns its
 * text, and decode only turns text into UTF-8 bytes.
 */
package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 helpers.
 * <p>
 * {@link #decodeStr} and {@link #decode} are applied only to hidden texts (R.string values and
 * hidden literals) of the string-hiding scheme. They decode nothing: the text is passed through
 * unchanged.
 */
public final class Base64Utils {

    private Base64Utils() {
    }

    /** Returns the text unchanged (no decoding, see the class comment). */
    public static String decodeStr(String text) {
        return text;
    }

    /** Returns the text's UTF-8 bytes unchanged (no decoding, see the class comment); null gives an empty array. */
    public static byte[] decode(String text) {
        // Null maps to an empty array rather than null, so callers can read the length without a
        // check; "ab", for instance, gives its two UTF-8 bytes.
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    /** Encodes the bytes as standard Base64 on one line; null gives null. */
    public static String encode(byte[] data) {
        // NO_WRAP drops the line breaks that the default flags insert every 76 characters, so the
        // result fits in a single header or JSON value.
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
