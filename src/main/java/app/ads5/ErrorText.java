/*
 * A static holder whose nested ErrorTextBuilder offers two names for one call. buildText and
 * decode both pass the arrays to StringDecoder.decrypt and return its result.
 */
package app.ads5;

import config.StringDecoder;

/**
 * Holder of the error-text lookup used by the ad loaders.
 */
public final class ErrorText {

    private ErrorText() {
    }

    /**
     * Decrypts StringFog-encrypted literals by delegating to {@link StringDecoder#decrypt}.
     */
    public static final class ErrorTextBuilder {

        private ErrorTextBuilder() {
        }

        public static String buildText(byte[] data, byte[] key) {
            return StringDecoder.decrypt(data, key);
        }

        /**
         * Alias of buildText with the same result.
         */
        public static String decode(byte[] data, byte[] key) {
            return StringDecoder.decrypt(data, key);
        }
    }
}
