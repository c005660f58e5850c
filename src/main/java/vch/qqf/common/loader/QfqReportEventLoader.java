/*
 * Contract the base SDK uses to report ad events by platform, ad type, action and material id.
 * Only the four-argument form must be implemented. The forms with an event name, and with an extra
 * value, default to ReportEventDefaults, which receives this loader as its first argument.
 */
package vch.qqf.common.loader;

import loader.defaults.ReportEventDefaults;

/**
 * Reports ad events for the base SDK (implemented by
 * app.client.core.loader.ReportEventLoaderImpl).
 */
public interface QfqReportEventLoader {

    void reportEvent(String platform, String adType, String action, String materialId);

    default void reportEvent(String eventName, String platform, String adType, String action,
                             String materialId) {
        // The receiver is passed along, so the default body can reach this loader's own methods.
        ReportEventDefaults.$default$reportEvent(this, eventName, platform, adType, action, materialId);
    }

    default void reportEvent(String eventName, String platform, String adType, String action,
                             String materialId, String extra) {
        ReportEventDefaults.$default$reportEvent(this, eventName, platform, adType, action, materialId, extra);
    }
}
