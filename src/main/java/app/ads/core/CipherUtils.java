/*
 * Encrypts strings into US-ASCII Base64 text made of a fresh random IV followed by the cipher
 * bytes, and decrypts such text back into strings. The key and algorithm names are not literals
 * here: Strings.Lookup.decrypt produces them, once at class initialization for the three static
 * fields and on every call for the algorithm names. The general encrypt and decrypt methods take
 * the key and IV text and throw RuntimeException on any failure. The default, secondary and
 * charset wrappers each pick one of the static keys and instead print the stack trace and return
 * null.
 */
package app.ads.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtils {
    /**
     * Resolved once during class initialization; primaryKey backs encryptDefault and
     * decryptDefault, while secondaryKey backs encryptSecondary and decryptWithCharset.
     */
    private final static String primaryKey= Strings.Lookup.decrypt(new byte[]{}, new byte[]{});
    private final static String secondaryKey=Strings.Lookup.decrypt(new byte[]{}, new byte[]{});
    /**
     * The wrappers pass this field on: encryption uses only its byte length, while decryption uses
     * it as the IV itself; the parameters named ivValue in encrypt and decrypt shadow it.
     */
    private final static String ivValue=Strings.Lookup.decrypt(new byte[]{}, new byte[]{});

    /**
     * The IV length equals the UTF-8 byte length of ivValue, so a 16-character ASCII ivValue
     * yields 16 random IV bytes at the start of the output.
     */
    public static String encrypt(String input, String key, String ivValue) {
        try {
            // Create SecretKeySpec using the provided key
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), Strings.Lookup.decrypt(new byte[]{}, new byte[]{}));

            // Create Cipher instance for encryption
            Cipher cipher = Cipher.getInstance(Strings.Lookup.decrypt(new byte[]{}, new byte[]{}));

            // Initialize a fresh random IV of ivValue's length, sent ahead of the encrypted bytes
            byte[] ivBytes = ivValue.getBytes(StandardCharsets.UTF_8);
            new SecureRandom().nextBytes(ivBytes);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(ivBytes));

            // Encrypt the input string
            byte[] encryptedBytes = cipher.doFinal(input.getBytes(StandardCharsets.UTF_8));

            // Concatenate IV and encrypted bytes
            byte[] ivAndEncBytes = new byte[ivBytes.length + encryptedBytes.length];
            // For a 16-byte IV and 32 cipher bytes the result is 48 bytes, with the IV at indexes
            // 0 to 15 and the ciphertext from index 16 on.
            System.arraycopy(ivBytes, 0, ivAndEncBytes, 0, ivBytes.length);
            System.arraycopy(encryptedBytes, 0, ivAndEncBytes, ivBytes.length, encryptedBytes.length);

            // Encode concatenated bytes
            byte[] encodedBytes = Base64.getEncoder().encode(ivAndEncBytes);

            // Convert encoded bytes to a string in ASCII format
            return new String(encodedBytes, StandardCharsets.US_ASCII);
        } catch (Exception e) {
            // Checked failures such as a wrong key length or an unknown algorithm are rethrown
            // unchecked, which the null-returning wrappers then catch.
            throw new RuntimeException(e);
        }
    }

    /**
     * The plaintext bytes are read as US-ASCII, so any byte above 127 comes back as a replacement
     * character.
     */
    public static String decryptAscii(String input, String key, String ivValue) {
        return decrypt(input, key, ivValue,StandardCharsets.US_ASCII);
    }
    /**
     * Decrypts with secondaryKey and the static IV; a null result means the decryption threw.
     */
    public static String decryptWithCharset(String input, Charset charset) {
        String data=null;
        try {
            data= decrypt(input,secondaryKey, ivValue, charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
    /**
     * The supplied IV is used as it is, not the random one written by encrypt, and the whole
     * Base64-decoded input, IV prefix included, goes through the cipher.
     */
    public static String decrypt(String input, String key, String ivValue, Charset charset) {
        try {
            // Create SecretKeySpec using the provided key
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), Strings.Lookup.decrypt(new byte[]{}, new byte[]{}));

            // Create Cipher instance for decryption
            Cipher cipher = Cipher.getInstance(Strings.Lookup.decrypt(new byte[]{}, new byte[]{}));

            // Initialize IV and Cipher for decryption
            byte[] ivBytes = ivValue.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(ivBytes));

            // Decrypt the input string
            byte[] decryptedEncBytes = cipher.doFinal(Base64.getDecoder().decode(input));

            // Extract remaining decrypted bytes without IV
            int remainingLength = decryptedEncBytes.length - ivBytes.length;
            byte[] remainingDecryptedBytes = new byte[remainingLength];
            System.arraycopy(decryptedEncBytes, ivBytes.length, remainingDecryptedBytes, 0, remainingLength);

            // Convert the remaining bytes to a string in the specified charset
            return new String(remainingDecryptedBytes, charset);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses primaryKey, the same key decryptDefault reads with, and returns null instead of
     * throwing when encryption fails.
     */
    public static String encryptDefault(String data) {
        String encValue=null;
        try {
            encValue= encrypt(data,primaryKey, ivValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encValue;
    }
    public static String decryptDefault(String data) {
        String encValue=null;
        try {
            encValue= decryptAscii(data,primaryKey, ivValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encValue;
    }
    /**
     * Uses secondaryKey, the same key decryptWithCharset reads with, and returns null on failure.
     */
    public static String encryptSecondary(String data) {
        String encValue= null;
        try {
            encValue= encrypt(data, secondaryKey, ivValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encValue;
    }
}
