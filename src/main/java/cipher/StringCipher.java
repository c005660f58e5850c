/*
 * Thin static forwarder: decode passes both arrays unchanged to StringDecoder.decrypt and returns
 * its result.
 */
package cipher;

import config.StringDecoder;

/**
 * Decodes StringFog-encrypted literals by delegating to {@link StringDecoder#decrypt}.
 */
public final class StringCipher {

    private StringCipher() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decrypt(data, key);
    }
}
