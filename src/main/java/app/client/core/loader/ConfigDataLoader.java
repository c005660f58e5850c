/*
 * Supplies QfqDataLoader with the raw config string taken from AppInfo. It always reports manual
 * ads as off and the install as not expired.
 */
package app.client.core.loader;

import analytics.sensors.AppInfo;

import vch.qqf.common.loader.QfqDataLoader;

public class ConfigDataLoader implements QfqDataLoader {

    @Override
    public String getConfig() {
        return AppInfo.getRawConfig();
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    public static boolean checkFlag(long seed, float chance, boolean defaultValue) {
        return true;
    }

    public static boolean isNetworkAllowed(int networkType) {
        return true;
    }

    public static String formatConfigKey(double factor, String key) {
        return "";
    }
}
