/*
 * Hands the byte data and key straight to StringDecoder.decrypt and returns its text; nothing is
 * cached.
 */
package app.strings;

import config.StringDecoder;

/**
 * Resolves StringFog-encrypted literals by delegating to {@link StringDecoder#decrypt}.
 */
public final class Lookup {

    private Lookup() {
    }

    public static String resolve(byte[] data, byte[] key) {
        return StringDecoder.decrypt(data, key);
    }
}
