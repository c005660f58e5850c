/*
 * Gives the base SDK AES encryption by forwarding text to CipherUtils.encryptDefault, which uses
 * the app's default key.
 */
package vch.qqf.common.utils;

import app.ads.core.CipherUtils;

/**
 * AES helper. Encryption is done by the app's {@link CipherUtils} with its default key.
 */
public final class QfqAESUtil {

    private QfqAESUtil() {
    }

    /** AES-encrypts the text (Base64 result); null when encryption fails. */
    public static String encrypt(String text) {
        return CipherUtils.encryptDefault(text);
    }
}
