/*
 * Reads package metadata from PackageManager for the running app or for a named package. The
 * version code and name lookups fall back to 0 or an empty string when the package cannot be read.
 * putInstallInfo fills the static installInfoCache map while it is empty, with install and update
 * times and, on Android 11 and later, install source details, then copies every cached entry into
 * the caller's JSONObject on each call. The logEnvironment, getInstallDelay and logInstallStep
 * helpers return fixed values or do nothing and do not affect any result.
 */
package app.ads.core;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.core.Strings;

public class AppInfoUtils2 {
    /**
     * Process-wide map shared by all putInstallInfo calls; its keys are resolved through
     * Strings.Lookup, and values are Long times, an Integer source or package-name strings.
     */
    private static final Map<String, Object> installInfoCache = new HashMap<>();

    public static long getVersionCode(Context context) {
        try {
            Context applicationContext = context.getApplicationContext();
            logEnvironment(0.8442197792276421d, "", "");
            PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists from API 28 and carries versionCodeMajor in its upper 32
            // bits, so it can exceed the int versionCode read on older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return packageInfo.getLongVersionCode();
            }
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            logEnvironment(0.7535928559750962d, "", "");
            return 0;
        } catch (Exception e2) {
            e2.printStackTrace();
            return 0;
        } catch (NoSuchMethodError e3) {
            e3.printStackTrace();
            return 0;
        }
    }

    public static String getVersionNameByPackage(Context context, String str) {
        try {
            getInstallDelay("", 821729671);

            // Only NameNotFoundException is caught here; a null versionName is returned as null,
            // not as the empty string.
            String str2 = context.getApplicationContext().getPackageManager().getPackageInfo(str, 0).versionName;
            getInstallDelay("", -1530944362);

            return str2;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getVersionName(Context context) {
        try {
            logEnvironment(0.5113084799005457d, "", "");
            String str = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            logEnvironment(0.3390137797534716d, "", "");
            return str;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    // Collects install times and install source once, then copies them into the given object
    public static void putInstallInfo(Context context, JSONObject jSONObject) {
        // Either null argument ends the call before the cache is touched, so the map stays empty
        // for a later call.
        if (context == null || jSONObject == null) {
            logEnvironment(0.18513752888129398d, "", "");
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            getInstallDelay("", -609834825);

            return;
        }
        // The cache is filled only while empty; if getPackageInfo throws on a device below API 30,
        // nothing is stored and the next call tries again.
        if (installInfoCache.isEmpty()) {
            String packageName = context.getPackageName();
            try {
                logEnvironment(0.5711755892277086d, "", "");
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                installInfoCache.put(Strings.Lookup.decrypt(new byte[]{}, new byte[]{}), Long.valueOf(packageInfo.firstInstallTime));
                installInfoCache.put(Strings.Lookup.decrypt(new byte[]{}, new byte[]{}), Long.valueOf(packageInfo.lastUpdateTime));
                getInstallDelay("", 563040401);
            } catch (Throwable th) {
                th.printStackTrace();
            }


            // getInstallSourceInfo needs API 30 and getPackageSource needs API 33, hence the two
            // nested version checks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    logEnvironment(0.24364597483262806d, "", "");
                    InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(packageName);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        int packageSource = installSourceInfo.getPackageSource();
                        logInstallStep(0.614739748078552d, 0.6026888f, 710420546);
                        installInfoCache.put(Strings.Lookup.decrypt(new byte[]{}, new byte[]{}), packageSource);
                    }
                    // The originating, installing and initiating package names may be null;
                    // HashMap keeps null values.
                    String originatingPackageName = installSourceInfo.getOriginatingPackageName();
                    Map<String, Object> map = installInfoCache;
                    map.put(Strings.Lookup.decrypt(new byte[]{}, new byte[]{}), originatingPackageName);
                    getInstallDelay("", 1391757367);

                    String installingPackageName = installSourceInfo.getInstallingPackageName();
                    map.put(Strings.Lookup.decrypt(new byte[]{}, new byte[]{}), installingPackageName);
                    String initiatingPackageName = installSourceInfo.getInitiatingPackageName();
                    map.put(Strings.Lookup.decrypt(new byte[]{}, new byte[]{}), initiatingPackageName);
                    getInstallDelay("", 209157004);
                } catch (PackageManager.NameNotFoundException e2) {
                    e2.printStackTrace();
                }
            }
        }
        // Runs on every call, not only the first, so each object passed in receives the same
        // cached entries.
        for (Map.Entry<String, Object> entry : installInfoCache.entrySet()) {
            try {
                logEnvironment(0.18796105235512162d, "", "");
                // JSONObject.put with a null value removes the key rather than storing null, so a
                // missing package name leaves no entry.
                jSONObject.put(entry.getKey(), entry.getValue());
            } catch (JSONException e3) {
                e3.printStackTrace();
            }
            logEnvironment(0.8737475325963163d, "", "");
        }
    }

    public static void logInstallStep(double t, float v, int u) {
    }

    public static double getInstallDelay(String tag, int time) {
        return 0.5506424694584894;
    }

    public static long logEnvironment(double threshold, String tag, String count) {
        return -8831236231464402225L;
    }
}
