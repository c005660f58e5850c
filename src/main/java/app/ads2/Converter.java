/*
 * A static forwarder: decode passes both arrays to StringDecoder.decrypt and returns its text
 * unchanged. No instances are ever made.
 */
package app.ads2;

import config.StringDecoder;

/**
 * Decodes StringFog-encrypted literals by delegating to {@link StringDecoder#decrypt}.
 */
public final class Converter {

    private Converter() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decrypt(data, key);
    }
}
