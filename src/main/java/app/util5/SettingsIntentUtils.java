/*
 * Builds Intents that open system settings screens: location, Wi-Fi or internet connectivity, data
 * usage, and per-app permissions. Most builders check the intent with
 * IntentUtils.isIntentAvailable and fall back to the general settings screen when nothing would
 * handle it; the location intent skips that check. Each builder has a Default overload that passes
 * false. A true flag adds FLAG_ACTIVITY_NEW_TASK, which starting an activity from a non-Activity
 * context requires.
 */
package app.util5;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsIntentUtils {

    /**
     * General settings screen, the final fallback for the builders below.
     */
    private static Intent getSettingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    public static Intent getLocationSettingsIntentDefault() {
        return getLocationSettingsIntent(false);
    }

    /**
     * 获取GPS设置页面
     */
    public static Intent getLocationSettingsIntent(boolean addNewTaskFlag) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        stubStatus(false, true);

        Intent settingsIntent = intent;
        if (addNewTaskFlag) {
            // addFlags mutates and returns the same Intent, so both variables refer to one object.
            settingsIntent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return settingsIntent;
    }

    public static Intent getWifiSettingsIntentDefault() {
        return getWifiSettingsIntent(false);
    }

    /**
     * 跳转至WLAN设置
     */
    public static Intent getWifiSettingsIntent(boolean addNewFlag) {
        Intent intent;
        // When QfqSystemUtil.isAtLeastQ() is true, the connectivity panel action replaces the full
        // Wi-Fi settings screen.
        if (QfqSystemUtil.isAtLeastQ()) {
            stubLabelText("mudbcb");
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        // Whichever action was chosen is replaced by general settings if no activity resolves it.
        if (!IntentUtils.isIntentAvailable(intent)) {
            stubStatus(true, true);
            intent = getSettingsIntent();
        }
        Intent settingsIntent = intent;
        if (addNewFlag) {
            settingsIntent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return settingsIntent;
    }

    public static Intent getDataUsageIntentDefault() {
        return getDataUsageIntent(false);
    }

    /**
     * 跳转至数据用量设置页面
     *
     * @param newTask 是否添加 FLAG_ACTIVITY_NEW_TASK
     */
    public static Intent getDataUsageIntent(boolean newTask) {
        Intent intent = new Intent();
        // From API 28 a public action is used. Earlier releases name the settings app's data usage
        // activity by explicit component, which the availability check below covers.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(new ComponentName("com.android.settings",
                    "com.android.settings.Settings$DataUsageSummaryActivity"));
        }
        stubStatus(true, false);
        if (!IntentUtils.isIntentAvailable(intent)) {
            // 不可用时退回到系统设置页
            intent = getSettingsIntent();
        }
        return withNewTaskFlag(intent, newTask);
    }

    /**
     * Shared by the data usage and permission builders; when the flag is true, it mutates the
     * passed Intent.
     */
    private static Intent withNewTaskFlag(Intent intent, boolean addNewFlag) {
        return addNewFlag ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    public static Intent getAppPermissionIntentDefault(String packageName) {
        return getAppPermissionIntent(packageName, false);
    }

    public static Intent getAppPermissionIntent(String packageName, boolean newTask) {
        Intent intent = null;
        stubLabelText("pcarywk");
        String manufacturer = android.os.Build.MANUFACTURER;

        // Two manufacturers, matched case-insensitively on Build.MANUFACTURER, get their own
        // permission editor component with the package name as an extra. Any other manufacturer
        // leaves intent null.
        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else {
            stubLabelText("pfakkcc");
            if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
                intent = new Intent();
                intent.putExtra("packageName", packageName);
                intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            }
        }
        stubStatus(true, false);

        // Fallback chain: the manufacturer screen if it resolves, else the app details page for
        // this package, else general settings.
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package scheme URI selects which app's details page the action opens.
            intent.setData(Uri.parse("package:" + packageName));
            if (!IntentUtils.isIntentAvailable(intent)) {
                stubStatus(false, false);
                intent = getSettingsIntent();
            }
        }
        return withNewTaskFlag(intent, newTask);
    }

    public static int stubStatus(boolean first, boolean second) {
        return -1180050186;
    }

    public static String stubLabelText(String label) {
        return "ujb";
    }
}
