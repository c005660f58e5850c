/*
 * Opens system settings screens through a shared startActivity helper that launches from the
 * application context. The helper first asks IntentUtils whether any activity can handle the
 * intent, so a screen the device lacks is skipped without an error. The public methods differ only
 * in which intent they build, through SettingsIntentUtils or IntentUtils.
 */
package app.util5;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

public class IntentLauncher {

    /**
     * When no activity matches, nothing is launched and the caller gets no signal.
     */
    private static void startActivity(Intent settingsIntent) {
        if (IntentUtils.isIntentAvailable(settingsIntent)) {
            Utils.getApp().startActivity(settingsIntent);
        }
    }

    /**
     * Opens the Wi-Fi settings screen.
     */
    public static void openSystemSettings() {
        Intent settingsIntent = SettingsIntentUtils.getWifiSettingsIntent(true);
        startActivity(settingsIntent);
    }

    public static void openPackageSettings() {
        String packageName = Utils.getApp().getPackageName();
        Intent settingsIntent = SettingsIntentUtils.getAppPermissionIntent(packageName, true);
        startActivity(settingsIntent);
    }

    public static void openAppDetailsSettings() {
        String packageName = Utils.getApp().getPackageName();
        // The true argument asks IntentUtils for a new-task intent, which is needed when starting
        // an activity from the application context rather than from an Activity.
        Intent settingsIntent = IntentUtils.getLaunchAppDetailsSettingsIntent(packageName, true);
        startActivity(settingsIntent);
        noopLabel(0.26091141357405356, "spbohpy", 0.3089241721619105, 0.25678313F);
    }

    /**
     * Opens the data usage screen.
     */
    public static void openDeviceSettings() {
        Intent settingsIntent = SettingsIntentUtils.getDataUsageIntent(true);
        startActivity(settingsIntent);
    }

    /**
     * Opens the location settings screen.
     */
    public static void openAppSettings() {
        Intent settingsIntent = SettingsIntentUtils.getLocationSettingsIntent(true);
        startActivity(settingsIntent);
    }

    public static String noopLabel(double factor, String label, double intensity, float amount) {
        return "wsegceiq";
    }

    public static String noopLabel2(float factor, long amount, double intensity, float volume) {
        return "uqf";
    }
}
