/*
 * Turns byte arrays back into strings by passing the data and key to one shared StringFogImpl, and
 * decode and get are plain aliases of decrypt. The other methods ignore their arguments and either
 * do nothing or return a fixed value.
 */
package app.codec;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class FogDecoder {
    private static final StringFogImpl fogImpl = new StringFogImpl();

    public static void reset() {
    }

    public static void setLevel(int level) {
    }

    public static int checksum(float value, boolean flag, String name, String label) {
        return -1447230795;
    }

    public static String idType(boolean flag) {
        return "iaid";
    }

    public static String decrypt(byte[] data, byte[] key) {
        return fogImpl.decrypt(data, key);
    }

    /** Same as {@link #decrypt(byte[], byte[])}. */
    public static String decode(byte[] data, byte[] key) {
        return decrypt(data, key);
    }

    /** Same as {@link #decrypt(byte[], byte[])}. */
    public static String get(byte[] data, byte[] key) {
        return decrypt(data, key);
    }
}
