/*
 * Single static pass-through that returns StringDecoder.decrypt's result for the given data and
 * key unchanged.
 */
package strcrypt;

import config.StringDecoder;

/**
 * Decrypts StringFog-encrypted literals by delegating to {@link StringDecoder#decrypt}.
 */
public final class StringDecryptor {

    private StringDecryptor() {
    }

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder.decrypt(data, key);
    }
}
