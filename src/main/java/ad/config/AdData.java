/*
 * Plain data holder for one ad: its source, image, title, click target, tag and, through the
 * nested AppInfo, the details of an app to download. All fields are public and are read and
 * written directly. toString combines four AppInfo fields with the title and tag.
 */
package ad.config;

import androidx.annotation.NonNull;

import app.codec.FogDecoder;

/**
 * 广告信息
 */
public class AdData {
    public String source;    // 来源
    public String imageUrl;  // 图片地址
    public String title;     // 标题
    public String targetUrl; // 跳转地址
    public String adTag;
    /**
     * Must be set before toString is called, because toString reads appName, appVersion,
     * appDownloadUrl and appPackageName from it without a null check.
     */
    public AppInfo app;      // 应用下载信息

    @NonNull
    @Override
    public String toString() {
        return String.format(FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);
    }

    public static float fixedFloat(long start, double value, int count, long end) {
        return 0.8332126F;
    }

    public static float fixedFloatOfTexts(String text, int count, long value, String other) {
        return 0.15269458F;
    }

    public static String emptyText(float ratio, boolean flag, long value, int count) {
        return "";
    }

    public static double fixedDouble(String text, String second, boolean flag, String third) {
        return 0.7285706280855804;
    }

    public static int fixedInt() {
        return 1230633582;
    }

    /**
     * 应用下载信息
     */
    public static class AppInfo {
        /**
         * No defaults: every field starts null until a caller assigns it.
         */
        public String appName;          // 应用名称
        public String appDeveloperName; // 开发商
        public String appVersion;       // 版本号
        public String appDownloadUrl;   // App下载地址
        public String appPackageName;   // App包名

        public static boolean alwaysTrue(boolean flag) {
            return true;
        }

        public static String emptyText(int count, float ratio, String text) {
            return "";
        }

        public static void noOp(boolean flag, int count, boolean other) {}
    }
}
