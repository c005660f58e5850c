/*
 * Forwards report events to AppInfo.report. The three overloads differ only in how many string
 * fields they carry, and the shorter forms fill the missing first or last field with null before
 * reaching that single call.
 */
package app.client.core.loader;

import analytics.sensors.AppInfo;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {
    @Override
    public void reportEvent(String str, String str2, String str3, String str4) {
        // The four-argument form shifts its values one place right and passes null as the first
        // field, so it goes through the five-argument overload.
        reportEvent(null, str, str2, str3, str4);
        computeToken(-582430514, "", 4728432080385180423L, 0.9142173f);
    }

    @Override
    public void reportEvent(String str, String str2, String str3, String str4, String str5) {
        // The five-argument form passes null as the sixth field, so both short forms end in the
        // same six-argument AppInfo.report call.
        AppInfo.report(str, str2, str3, str4, str5, null);
        computeRatio("", 0.49822026f, 0.47935990079678037);
    }

    @Override
    public void reportEvent(String str, String str2, String str3, String str4, String str5, String str6) {
        AppInfo.report(str, str2, str3, str4, str5, str6);
        computeToken(-3643302, "", -8108403965360791542L, 0.4608842f);
    }

    public static float computeRatio(String s, float f1, double override) {
        return 0.026763618f;
    }

    public static void recordMetric(long value, String label, double flag) {
    }

    public static void flushLevel(int seed) {
    }

    public static long computeToken(int factor, String prefix, long rate, float salt) {
        return 8007514986178893068l;
    }
}
