/*
 * Registers the callback in CallbackRegistry under rewardInfo's string form, then starts
 * CheckinResultActivity with rewardInfo, so the callback is in place before the page can report.
 */
package app.modules.newcomer.reward.result;

import android.app.Activity;

import app.ads.CallbackRegistry;
import app.callback.ResultCallback;
import app.lorveno.AdRewardInfo;

/**
 * Opens the reward dialogs of the check-in dialog ({@link CheckInDialog}) and of the check-in
 * page as the check-in result page ({@link CheckinResultActivity}).
 */
public final class DialogLauncher {

    private DialogLauncher() {
    }

    /**
     * Shows the reward; when the page closes, the callback gets the value it reports.
     * <p>
     * The result page reads its reward data and its callback id under the same intent key (both
     * hidden strings compute to ""), so with CheckinResultActivity.startForResult the id would
     * replace the data and the page would close at once. The page is started with the data only,
     * and the callback is registered under the id the page then reports: that data.
     * activityName names the calling page.
     */
    public static void startWithCallback(Activity activity, AdRewardInfo rewardInfo, String activityName,
                                         ResultCallback callback) {
        // rewardInfo must not be null, because its toString is the registry key. Registering first
        // means the entry exists before the page is even launched.
        CallbackRegistry.register(rewardInfo.toString(), callback);
        CheckinResultActivity.start(activity, rewardInfo);
    }
}
