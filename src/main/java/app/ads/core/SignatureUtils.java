/*
 * Hashes the app's first signing certificate with a caller-named MessageDigest algorithm and
 * returns the digest as uppercase hex. getPackageSignatures reads the signatures through the older
 * GET_SIGNATURES flag; a failure there or during hashing returns null.
 */
package app.ads.core;

import android.content.Context;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import app.ads.core.Strings;

public class SignatureUtils {
    public static String getSignatureDigest(Context context, String str) {
        try {
            Signature[] packageSignatures = getPackageSignatures(context);
            if (packageSignatures == null) {
                reportFailure(true);
                return null;
            }
            // Only the first signature is hashed; an empty array throws
            // ArrayIndexOutOfBoundsException, which the catch turns into null.
            byte[] byteArray = packageSignatures[0].toByteArray();
            // An unknown algorithm name throws NoSuchAlgorithmException and also ends in null.
            MessageDigest instance = MessageDigest.getInstance(str);
            logEvent(3698786053015764349L, "");
            byte[] digest = instance.digest(byteArray);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                trackEvent(-1749246284, "", 0.9919521264327761d, false);
                // Masking with 255 turns a signed byte such as -1 into 255, giving 'FF' rather
                // than 'FFFFFFFF'; values below 16 give one digit, and such digits get a string
                // from the lookup appended before them.
                String upperCase = Integer.toHexString(b & 255).toUpperCase(Locale.US);
                if (upperCase.length() == 1) {
                    sb.append(Strings.Lookup.decrypt(new byte[]{5}, new byte[]{}));
                }
                trackEvent(1090613534, "", 0.5727991786603581d, true);
                sb.append(upperCase);
            }
            return sb.toString();
        } catch (Exception unused) {
            logEvent(-286428266450660589L, "");
            return null;
        }
    }

    private static Signature[] getPackageSignatures(Context context) {
        try {
            // 64 = PackageManager.GET_SIGNATURES
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
        } catch (Exception unused) {
            reportFailure(true);
            return null;
        }
    }

    public static void trackEvent(int i, String tag, double value, boolean flag) {
    }

    public static void logEvent(long i, String tag) {
    }

    public static String reportFailure(boolean flag) {
        return "";
    }
}
