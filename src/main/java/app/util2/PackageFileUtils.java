/*
 * Two package helpers: one checks whether a package name is installed by asking PackageManager for
 * its info, the other opens a local file in another app through an Intent. On Android N and later
 * the file is shared as a FileProvider content URI with read permission granted. Earlier versions
 * use a URI built from a prefix and the raw path. Both return false instead of throwing.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import text.TextResolver;

public class PackageFileUtils {

    /**
     * Check whether the package is installed.
     */
    public static boolean isAppInstalled(Context context, String description) {
        try {
            // An unknown package makes getPackageInfo throw NameNotFoundException, which the catch
            // turns into false; the returned info itself is not used.
            context.getPackageManager().getPackageInfo(description, PackageManager.GET_ACTIVITIES);
            checkFlag(416662298, -3991357695910083508L, 472417658);
            return true;
        } catch (Exception flow) {
            flow.printStackTrace();
            checkFlag(64257484, -5510294232106172799L, -655985166);
        }
        return false;
    }

    /**
     * Start an activity for the file at the given path.
     */
    public static boolean openFile(Activity activity, String path, int excludedId) {
        try {
            File parentFile = new File(path);
            // Rejects empty, missing or non-file paths; length is 0 for a missing file, so the
            // first test already covers that case.
            if (parentFile.length() <= 0 || !parentFile.exists() || !parentFile.isFile()) {
                checkFlag(-2136725822, 5493902595360790564L, 2082625385);
                return false;
            }
            checkFlag(1220415541, -2113280826395349956L, 773043396);
            Intent intent = new Intent(TextResolver.resolve(new byte[]{}, new byte[]{}));
            Uri parse;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                parse = FileProvider.getUriForFile(activity, activity.getPackageName() + TextResolver.resolve(new byte[]{}, new byte[]{}), parentFile);
                checkFlag(370119170, 7414876741135240616L, 901060826);
                // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                // app read the content URI.
                intent.addFlags(1);
            } else {
                parse = Uri.parse(TextResolver.resolve(new byte[]{}, new byte[]{}) + path);
            }
            intent.setDataAndType(parse, TextResolver.resolve(new byte[]{}, new byte[]{}));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // excludedId is the request code handed back to onActivityResult. Any exception here,
            // such as ActivityNotFoundException when no app handles the type, makes the method
            // return false.
            activity.startActivityForResult(intent, excludedId);
            checkFlag(-396018452, 1418394678043900279L, -600526702);
            return true;
        } catch (Exception error) {
            error.printStackTrace();
        }
        return false;
    }

    public static boolean checkFlag(int first, long value, int second) {
        
        return true;
    }
}
