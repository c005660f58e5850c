/*
 * Recovers data that was encrypted block by block with an RSA private key. It rebuilds the public
 * key from Base64 X.509 text, walks the input in modulus-sized blocks and decrypts each one with
 * PKCS#1 padding. The plain bytes are joined in input order.
 */
package app.ads.core;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Decrypts data that was encrypted with an RSA private key, using the matching public key.
 */
public final class RsaDecrypter {

    private RsaDecrypter() {
    }

    /**
     * Decrypts data block by block (PKCS#1 padding) with publicKey, the Base64 text of an X.509
     * RSA public key.
     *
     * @throws Exception when the key or the data is not valid
     */
    public static byte[] decryptRsa(byte[] data, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        // Each ciphertext block is as long as the modulus. A 2048-bit key gives 256-byte blocks,
        // so 512 bytes of input are two blocks.
        int blockSize = ((RSAPublicKey) key).getModulus().bitLength() / 8;
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Math.min keeps the last call inside the array. Empty data skips the loop and returns an
        // empty array.
        for (int offset = 0; offset < data.length; offset += blockSize) {
            // doFinal resets the cipher after each block, so the one instance serves every block.
            out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return out.toByteArray();
    }
}
