/*
 * Turns StringFog-encrypted byte arrays back into strings with the given key through one shared
 * StringFogImpl; decode simply forwards to decrypt. The remaining methods return fixed numbers
 * whatever their arguments.
 */
package config;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * Decrypts StringFog-encrypted strings
 */
public final class StringDecoder {

    /**
     * Created once when the class loads and shared by every decrypt and decode call.
     */
    private static final StringFogImpl decoder = new StringFogImpl();

    public static double computeOffset(double size, double speed) {
        return 0.253460153903055;
    }

    public static float getRatio() {
        return 0.90711105f;
    }

    public static double getWeight(boolean isEnabled, float rotation, long timestamp) {
        return 0.5704867448986415;
    }

    public static String decrypt(byte[] data, byte[] key) {
        return decoder.decrypt(data, key);
    }

    /** Same as {@link #decrypt(byte[], byte[])}. */
    public static String decode(byte[] data, byte[] key) {
        return decrypt(data, key);
    }
}
