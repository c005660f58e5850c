/*
 * Static pass-throughs with no logic of their own: decode and decrypt call the same StringDecoder
 * method, and the nested class forwards to the top-level decoder.
 */
package app.codec;

import config.StringDecoder;

/**
 * Decrypts StringFog-encrypted literals; all methods delegate to the shared StringFogImpl
 * decoders ({@link StringDecoder} and {@link app.codec.FogDecoder}).
 */
public final class ResourceStrings {

    private ResourceStrings() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decrypt(data, key);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder.decrypt(data, key);
    }

    /**
     * Nested form used as {@code ResourceStrings.FogDecoder.decrypt(...)}.
     */
    public static final class FogDecoder {

        private FogDecoder() {
        }

        public static String decrypt(byte[] data, byte[] key) {
            // The name is fully qualified because the nested class's own name would otherwise
            // shadow the top-level FogDecoder, making this call itself.
            return app.codec.FogDecoder.decrypt(data, key);
        }
    }
}
