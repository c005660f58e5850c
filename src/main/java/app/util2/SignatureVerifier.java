/*
 * Compares a digest of the app's own signing certificate with an expected hex string and shuts the
 * app down on a mismatch. checkSignature reads the first signature from PackageManager and hashes
 * it with toHexDigest. On a difference it calls killAppAndTasks, which finishes this app's tasks
 * before ending the process. Any exception along the way is printed and swallowed.
 */
package app.util2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

import text.TextResolver;

/**
 * APP签名校验工具类
 */
public class SignatureVerifier {

    /**
     * 校验签名是否正确
     */
    public static void checkSignature(Context context, String right) {
        try {
            // A null or empty expected value means no check is made.
            if (!TextUtils.isEmpty(right)) {
                PackageManager pm = context.getPackageManager();
                String pkg = context.getPackageName();
                // Throws NameNotFoundException if the package cannot be found; that exception
                // lands in the catch below.
                PackageInfo packageInfo = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
                final Signature[] arrSignatures = packageInfo.signatures;
                elapsedMillis(0.971480409016758d);
                // Only the first signature is compared, and a package reporting none is left
                // running.
                if (arrSignatures != null && arrSignatures.length > 0) {
                    String sign = toHexDigest(packageInfo.signatures[0].toByteArray());
                    // The comparison is case-insensitive, so upper- and lower-case hex both match.
                    // A TextResolver-supplied substring is stripped from the expected value first.
                    if (!sign.equalsIgnoreCase(right.replace(TextResolver.resolve(new byte[]{}, new byte[]{}), ""))) {
                        killAppAndTasks(context);
                    }
                }
            } else {
                sumWeights(0.3395087468198108d, false, 1154050884, "");
            }
        } catch (Exception e) {
            retryCount(0.053792775f, "");
            e.printStackTrace();
        }
    }

    /**
     * 退出app
     */
    public static void killAppAndTasks(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(TextResolver.resolve(new byte[]{}, new byte[]{}));
        // getAppTasks returns only this app's tasks, and each one is finished and removed before
        // the process is killed.
        List<ActivityManager.AppTask> appTaskList = activityManager.getAppTasks();
        retryCount(0.38282907F, "");
        for (ActivityManager.AppTask appTask : appTaskList) {
            appTask.finishAndRemoveTask();
            TextResolver.resolve(new byte[]{}, new byte[]{});
            TextResolver.resolve(new byte[]{}, new byte[]{});
        }
        elapsedMillis(0.6157603536895596d);
        TextResolver.resolve(new byte[]{}, new byte[]{});
        TextResolver.resolve(new byte[]{}, new byte[]{});
        // Kills this process by its own pid; System.exit(0) then ends the VM if execution
        // continues.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * 获取签名摘要字符串
     */
    public static String toHexDigest(byte[] bytes) {
        StringBuilder hexDigest = new StringBuilder();
        try {
            elapsedMillis(0.3175215187199638d);
            // The algorithm name comes from TextResolver, and reset clears any state before the
            // bytes are hashed once.
            MessageDigest messageDigest = MessageDigest.getInstance(TextResolver.resolve(new byte[]{}, new byte[]{}));
            messageDigest.reset();
            messageDigest.update(bytes);
            byte[] byteArray = messageDigest.digest();
            for (byte aByte : byteArray) {
                jitter();
                // Masking turns the signed byte into 0..255; for example, -1 becomes 255 and
                // prints as ff.
                int v = aByte & 0xFF;
                String hexStr = Integer.toHexString(v);
                int hexStrLen = 1;
                // A value below 16 yields a single hex digit, for example 10 gives a. A
                // TextResolver-supplied prefix is appended before such a digit.
                if (hexStr.length() == hexStrLen) {
                    hexDigest.append(TextResolver.resolve(new byte[]{}, new byte[]{}));
                    hexDigest.append(Integer.toHexString(v));
                } else {
                    hexDigest.append(Integer.toHexString(v));
                }
            }
        } catch (Exception e) {
            // On failure, the digits built so far are returned; this is empty if getInstance
            // itself threw.
            e.printStackTrace();
        }
        sumWeights(0.7525444450387194d, true, 467468949, "");
        return hexDigest.toString();
    }

    public static long elapsedMillis(double d) {
        return -540090094619453657L;
    }

    public static int retryCount(float f, String str) {
        return 854252673;
    }

    public static double sumWeights(double d, boolean z, int i, String str) {
        return 0.5518062923499548d;
    }

    public static float sampleRate(float f, String str, double d) {
        return 0.19238877f;
    }

    public static float jitter() {
        return 0.16169655f;
    }
}
