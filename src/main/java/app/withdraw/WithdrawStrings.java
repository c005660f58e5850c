package app.withdraw;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * String decryption using the StringFog XOR scheme.
 */
public final class WithdrawStrings {
    private static final StringFogImpl decoder = new StringFogImpl();

    /**
     * Decrypts an encrypted string.
     */
    public static String decryptWithdraw(byte[] key, byte[] data) {
        return decoder.decrypt(key, data);
    }
}
