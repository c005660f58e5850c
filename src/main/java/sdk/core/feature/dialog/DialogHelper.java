/*
 * Static helpers for the newcomer reward dialogs. showAwardDialog builds an AdContainer from an
 * AwardFeedBuilder, hands it to the ad service's loadAdA, and relays the reported ad code to a
 * ResultCallback. show and showWithCallback turn AdDialogParams into reward info and open the
 * check-in result page; showWithCallback goes through DialogLauncher so that a callback hears
 * back. No state is kept between calls.
 */
package sdk.core.feature.dialog;

import android.app.Activity;

import adkit.AwardFeedBuilder;
import app.ads2.AdDialogParams;
import app.modules.newcomer.reward.result.CheckinResultActivity;
import app.modules.newcomer.reward.result.DialogLauncher;
import adkit.ResultCallback;

import app.callback.AdCallbacks;
import app.lorveno.AdContainer;
import app.sdk2.SdkManager;

/**
 * Award dialogs of the newcomer screens, shown as the ad service's dialog ad
 * (SdkManager.getAdService()).
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /**
     * Shows the award of builder (title, then amount and unit) with the feed ad of its placement.
     * pageName names the screen the dialog belongs to. The callback runs once the dialog closes,
     * or at once with null while no ad service is registered to show it.
     */
    public static void showAwardDialog(Activity activity, AwardFeedBuilder builder, String pageName, ResultCallback callback) {
        if (SdkManager.getAdService() == null) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        // Null parts become empty and are joined without a separator: subtitle "100" with unit
        // "coins" gives "100coins", and a null unit gives "100".
        String amount = (builder.getSubtitle() == null ? "" : builder.getSubtitle())
                + (builder.getUnit() == null ? "" : builder.getUnit());
        AdContainer container = new AdContainer(activity, builder.getPlacement())
                .setTitleAndButton(builder.getTitle(), amount)
                .setShowClose(builder.isShowClose());
        // Only onResponse is overridden. The callback receives the ad code whether success is true
        // or false, and success itself is not passed on.
        SdkManager.getAdService().loadAdA(container, new AdCallbacks.AdEventCallback() {
            @Override
            public void onResponse(boolean success, String adCode) {
                if (callback != null) {
                    callback.onResult(adCode);
                }
            }
        });
    }

    /** Shows the reward of the check-in page (title, coins, message, description) as its result page. */
    public static void show(Activity activity, AdDialogParams params) {
        // Opens the result page with no way to learn when it closes; use showWithCallback when the
        // outcome matters.
        CheckinResultActivity.start(activity, params.toRewardInfo());
    }

    /**
     * Same as {@link #show}; when the result page closes, the callback gets the value it reports.
     * pageName names the screen the dialog belongs to.
     * <p>
     * The result page reads its data and its callback id under the same intent key (hidden strings
     * that compute to ""), so the id it reports is the data it was started with: the callback is
     * registered under that (see DialogLauncher).
     */
    public static void showWithCallback(Activity activity, AdDialogParams params, String pageName,
                                        app.callback.ResultCallback callback) {
        DialogLauncher.startWithCallback(activity, params.toRewardInfo(), pageName, callback);
    }
}
