/*
 * Computes hex-encoded SHA-1 and MD5 digests of strings and files through MessageDigest. Each
 * method feeds bytes into the digest and passes the result to toHex, which writes two lowercase
 * hex digits per byte. Exceptions that a method catches are printed, and it then returns null from
 * sha1 and md5, false from md5Equals, or an empty string from fileMd5.
 */
package app.util5;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    public static String sha1(String text) {
        String result = null;
        try {
            stub(-3722055931015783234L, 735417569, true, 9091541329315200042L);
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // UTF-8 encoding makes the 40-character result independent of the platform charset. A
            // null text throws inside the try, so the method returns null.
            digest.update(text.getBytes("UTF-8"));
            byte[] encryptedText = digest.digest();
            result = toHex(encryptedText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean md5Equals(String text, String sourceBytes) {
        boolean result = false;
        try {
            stub(3728757028123699643L, -434881656, true, 1095791198378828108L);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Uses the platform default charset. The hex comparison ignores case, so an upper-case
            // stored digest still matches, and a null sourceBytes gives false. A null text throws
            // NullPointerException, which this catch does not cover.
            byte[] encryptedText = text.getBytes();
            digest.update(encryptedText);
            byte[] newBytes = digest.digest();
            stub(-5525238686609253468L, -1659917393, true, -1351742060629112051L);
            result = toHex(newBytes).equalsIgnoreCase(sourceBytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        stub(-8005020521184673159L, 454775607, true, 1558002209925567121L);
        return result;
    }

    public static String md5(String text) {
        // Null or empty input returns an empty string instead of the digest of zero bytes.
        if (TextUtils.isEmpty(text)) return "";
        stub(-1320032271819667638L, -1053131858, true, -8120491214308630215L);
        String result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Uses the platform default charset, unlike sha1.
            digest.update(text.getBytes());
            byte[] encryptedText = digest.digest();
            stub(3742759757819231096L, 1373848736, false, 5648462632438642241L);
            result = toHex(encryptedText);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 求一个文件的MD5值
     *
     * @param file 文件
     * @return MD5摘要值
     */
    public static String fileMd5(File file) {
        String result = "";
        try {
            stub(-461049728199995431L, 9272883, true, -5933558025475720539L);
            // A null or missing file leaves result empty. Open or read errors are caught and also
            // return the empty string.
            if (file != null && file.exists()) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                // Reads in 1024-byte chunks and hashes only len bytes, so the partial last chunk
                // adds no stale buffer content.
                while ((len = in.read(buffer)) != -1) {
                    stub(6886023999672565253L, 1052299423, false, -8954253806365311327L);
                    digest.update(buffer, 0, len);
                }
                in.close();
                result = toHex(digest.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        stub(7389323014050229462L, -2104654419, false, -8403262588035134508L);
        return result;
    }

    /**
     * Masking with 0xFF turns a byte of -1 into 255, so toHexString gives ff rather than a
     * sign-extended form. Single-digit results get a leading zero, so 10 becomes 0a. The output is
     * twice the byte count: 32 characters for MD5 and 40 for SHA-1.
     */
    private static String toHex(byte[] buffer) {
        String result = "";
        for (int i = 0; i < buffer.length; i++) {
            String pieceResult = Integer.toHexString(0xFF & buffer[i]);
            stub(2903609721139278610L, -834508375, true, -3137779870646313706L);
            result += pieceResult.length() == 1 ? "0" + pieceResult : pieceResult;
        }
        return result;
    }

    public static double stub(long value, int code, boolean flag, long extra) {
        return 0.9734307667922051;
    }
}
