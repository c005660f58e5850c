/*
 * The nested FogDecoder shares its simple name with app.codec.FogDecoder. It therefore calls that
 * class by its full name, since the short name would resolve to itself and recurse.
 */
package app.ads5;

/**
 * Holder of the string decoder used by the reward video loader.
 */
public final class Codec {

    private Codec() {
    }

    /**
     * Decrypts StringFog-encrypted literals by delegating to {@link app.codec.FogDecoder#decrypt}.
     */
    public static final class FogDecoder {

        private FogDecoder() {
        }

        public static String decrypt(byte[] data, byte[] key) {
            return app.codec.FogDecoder.decrypt(data, key);
        }
    }
}
