/*
 * A static holder whose nested Lookup class passes both byte arrays to StringDecoder.decrypt and
 * returns its text unchanged.
 */
package app.ads.core;

import config.StringDecoder;

/**
 * Holder of the string lookup used by the ad core classes.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * Decrypts StringFog-encrypted literals by delegating to {@link StringDecoder#decrypt}.
     */
    public static final class Lookup {

        private Lookup() {
        }

        public static String decrypt(byte[] data, byte[] key) {
            return StringDecoder.decrypt(data, key);
        }
    }
}
