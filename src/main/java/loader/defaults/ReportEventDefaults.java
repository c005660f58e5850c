/*
 * Default bodies for the two QfqReportEventLoader reportEvent overloads, with and without the
 * extra argument. Each takes the loader first and ignores every argument.
 */
package loader.defaults;

import vch.qqf.common.loader.QfqReportEventLoader;

public final class ReportEventDefaults {

    public static void $default$reportEvent(QfqReportEventLoader loader, String eventName,
                                    String platform, String adType, String action,
                                    String materialId, String extra) {
        // 默认实现：空操作
    }

    public static void $default$reportEvent(QfqReportEventLoader loader, String eventName,
                                    String platform, String adType, String action,
                                    String materialId) {
        // 默认实现：空操作
    }
}
