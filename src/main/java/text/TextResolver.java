/*
 * Three interchangeable static entry points, resolve, decode and letters, each return
 * StringDecoder.decrypt's result unchanged, so callers may use any of them for the same input.
 */
package text;

import config.StringDecoder;

/**
 * Resolves StringFog-encrypted literals; every method delegates to {@link StringDecoder#decrypt}.
 */
public final class TextResolver {

    private TextResolver() {
    }

    public static String resolve(byte[] data, byte[] key) {
        return StringDecoder.decrypt(data, key);
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decrypt(data, key);
    }

    public static String letters(byte[] data, byte[] key) {
        return StringDecoder.decrypt(data, key);
    }
}
