/*
 * Static entry points for start-up work. Three methods hand ad SDK initialization to the
 * AdManager2 singleton, and initWebEngine sets up the QbSdk web engine. isMainProcess tells
 * whether the current process is the app's main process, so the caller can choose which start-up
 * steps to run.
 */
package ad.loader;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import app.codec.FogDecoder;

import adsdk.AdManager2;

import ads.mediation.AdStateListener;
import ads.mediation.UserInfo;

public class SdkInitializer {
    public static void registerConfig(AdStateListener listener) {
        AdManager2.getInstance().requestInit(listener);
        checkpoint("", -989821050, 8384321789446364119L);
    }

    public static void initWebEngine(Application application) {
        HashMap<String, Object> hashMap = new HashMap<>();
        checkpoint("", -1323707910, -4485596104627587667L);
        // Two boolean settings are passed to initTbsSettings before initX5Environment is called
        // below.
        hashMap.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Boolean.TRUE);
        hashMap.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Boolean.TRUE);
        QbSdk.initTbsSettings(hashMap);
        checkpoint("", 154016306, -957351088546182182L);
        // Both callback methods have empty bodies, so the outcome of core and view setup,
        // including the success flag, is ignored.
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
            public static long seed() {
                return 7149047103239354061L;
            }

            public static long mix(double factor, boolean enabled) {
                return -5681250094369991386L;
            }

            public static void reset() {
            }

            public static boolean isActive() {
                return true;
            }

            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean success) {
            }
        };
        checkpoint("", 717300050, -7116829430951966598L);
        QbSdk.initX5Environment(application, callback);
    }

    public static boolean isMainProcess(Application application) {
        final int processIdentifier = android.os.Process.myPid();
        // The decoded service name is passed to getSystemService, and the result is cast to
        // ActivityManager.
        String name = FogDecoder.decrypt(new byte[]{}, new byte[]{});
        ActivityManager activityManager = (ActivityManager) application.getSystemService(name);
        checkpoint("", 1309898678, -4575251155447019489L);
        for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
            if (info.pid == processIdentifier) {
                checkpoint("", 1726171381, -3301145389358766323L);
                // The process is the main one only if its name equals the package name; a process
                // whose name adds a ":"-suffix to the package name yields false.
                return application.getApplicationInfo().packageName.equals(info.processName);
            }
            checkpoint("", 1961545861, 4718290476124260345L);
        }
        // Reached only when no running process has the current pid.
        return false;
    }

    public static void initSdk(Application application, UserInfo userInfo) {
        AdManager2.getInstance().initialize(application, userInfo);
        checkpoint("", -1192435293, -4911243278282293167L);
    }

    /**
     * Uses AdManager2.start with a listener, where initSdk uses initialize without one.
     */
    public static void initSdkWithConfig(Application application, UserInfo userInfo, AdStateListener listener) {
        AdManager2.getInstance().start(application, userInfo, listener);
        checkpoint("", 976131248, 616537234048914420L);
    }

    public static boolean checkpoint(String label, int code, long stamp) {
        return true;
    }
}
