/*
 * Static entry points that the ad pages call. They read the signed-in user id as the ad code; open
 * browser, module, plugin and pop-up pages; close pop-up pages; sign parameters; and manage one ad
 * dialog at a time. The dialog methods share the static openDialog field: openDialog drops any
 * earlier dialog before storing the new controller, and closeDialog or the dialog's own callbacks
 * clear it. The browser, plugin, pop-up and dialog openers return silently when their activity or
 * required text is missing.
 */
package app.ads.core;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;

import ad.config.AdConfig3;
import ad.config.BrowserConfig;
import adsdk.AdManager2;
import ads.mediation.DialogAdController;
import app.ad.page.BrowserActivity;
import app.ad.page.PopupAdActivity;
import app.ad.page.WebBrowserActivity;
import app.ads5.AdRouter;
import app.codec.FogDecoder;
import app.promo.base.AdActivity;

/**
 * The code drawn as digits over an ad (DigitView, RewardTipView): the id of the signed-in user
 * of the ad SDK, or null before sign-in.
 */
public final class AdCodeHelper {

    private AdCodeHelper() {
    }

    /**
     * Reads the user id from the ad SDK on every call; nothing is cached here, so getCodeText and
     * isEmptyCode always see the current sign-in state.
     */
    public static String getAdCode() {
        return AdManager2.getInstance().getUserId();
    }

    public static String getCodeText() {
        return getAdCode();
    }

    /**
     * isEmpty treats null and "" alike, so this is true before sign-in and also for an empty id.
     */
    public static boolean isEmptyCode() {
        return TextUtils.isEmpty(getAdCode());
    }

    /** The ad dialog opened by {@link #openDialog}; null when none is open. */
    private static DialogAdController openDialog;

    /**
     * Opens {@code url} in the ad SDK's own browser page ({@link BrowserActivity}, system web
     * view), which carries the ad page bridges. {@code packageName} and {@code params} (the
     * page's report data) are not needed to open it. Nothing without an activity or an address.
     */
    public static void openInner(Activity activity, String url, String packageName, String params) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Only the url goes into the BrowserConfig; no other builder options are set.
        BrowserActivity.startActivity(activity, new BrowserConfig.Builder().url(url).build());
    }

    /**
     * Opens {@code url} in the ad SDK's X5 browser page ({@link WebBrowserActivity}); otherwise
     * like {@link #openInner}.
     */
    public static void openX5(Activity activity, String url, String packageName, String params) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        WebBrowserActivity.startActivity(activity, new BrowserConfig.Builder().url(url).build());
    }

    /**
     * Opens {@code url} as a web module page of the app
     * ({@link analytics.sensors.AppInfo#openModule}, which opens it through the app's lifecycle
     * service or ActivityLauncher) without a toolbar title. The app's web page takes no ad code,
     * so {@code adCode} is not passed on.
     */
    public static void openWebModule(int moduleType, String url, String adCode, Activity activity) {
        // No null checks here: activity and url go to AppInfo.openModule as they are, with null as
        // the title.
        analytics.sensors.AppInfo.openModule(moduleType, url, null, activity);
    }

    /**
     * Opens the app's page (activity class) named {@code pluginType}; nothing when the app has no
     * such page.
     */
    public static void launchPlugin(Activity activity, String pluginType) {
        if (activity == null || TextUtils.isEmpty(pluginType)) {
            return;
        }
        // setClassName with the activity as package context puts the component in this app's own
        // package, so pluginType must be a fully qualified class name there.
        Intent intent = new Intent().setClassName(activity, pluginType);
        // When resolveActivity returns null, no matching activity is declared, so the launch is
        // skipped instead of failing with ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Opens the pop-up feed ad window ({@link PopupAdActivity}) for the ad code {@code content},
     * under the extra the page reads its ad code from.
     */
    public static void openPopWindow(Activity activity, String content) {
        if (activity == null || TextUtils.isEmpty(content)) {
            return;
        }
        Intent intent = new Intent(activity, PopupAdActivity.class);
        // The extra key comes from FogDecoder and must match the key PopupAdActivity reads its ad
        // code from.
        intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), content);
        activity.startActivity(intent);
    }

    /**
     * The page of a pop-up ad window is done with {@code action}: every open pop-up ad page of
     * the {@link AdActivity} kind handles the action (it closes on its close actions), and the
     * {@link PopupAdActivity} windows close.
     */
    public static void finishPopWindow(String action) {
        // Walks every live activity from ActivityUtils. An AdActivity decides from action whether
        // to close, even if it is also a PopupAdActivity, while any other PopupAdActivity is
        // finished whatever the action.
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity instanceof AdActivity) {
                ((AdActivity) activity).handleAction(action);
            } else if (activity instanceof PopupAdActivity) {
                activity.finish();
            }
        }
    }

    /**
     * The MD5 of {@code params} ({@link Md5Util}), the signature the page sends with them.
     */
    public static String sign(String params) {
        // No key or salt is added: the signature is the plain digest of params exactly as given.
        return Md5Util.md5(params);
    }

    /**
     * Opens the ad dialog of kind {@code type} (1: pull-up coin dialog, 2: gift dialog; see
     * {@link AdRouter}) with the dialog content {@code params}; the dialog loads the video ad its
     * content names once it has shown. An ad dialog opened before is dropped. {@code code} is not
     * needed to open it.
     */
    public static void openDialog(int type, String code, Activity activity, String params) {
        // Without an activity nothing happens, and any earlier dialog stays open, because the
        // return comes before closeDialog.
        if (activity == null) {
            return;
        }
        // Dismisses any earlier dialog first, so openDialog holds at most one controller.
        closeDialog(null);
        // The controller is final so that the anonymous callback can hand this exact instance to
        // release.
        final DialogAdController controller = new AdRouter();
        openDialog = controller;
        controller.showAdDialog(activity, type, params, new DialogAdController.DialogCallback() {
            @Override
            public void onDialogClose() {
                // Closing and getting a result end the dialog the same way; the result text is not
                // used here.
                release(controller);
            }

            @Override
            public void onDialogResult(String result) {
                release(controller);
            }
        });
    }

    /** Drops the ad dialog opened by {@link #openDialog}; {@code params} are not needed. */
    public static void closeDialog(String params) {
        // Reads and clears the field before dismissing. If dismissAd fires the dialog's callback,
        // release then finds that the field no longer points to it.
        DialogAdController controller = openDialog;
        openDialog = null;
        if (controller != null) {
            controller.dismissAd();
        }
    }

    private static void release(DialogAdController controller) {
        // Clears the field only while it still holds this controller, so a late callback from a
        // replaced dialog cannot clear its successor; dismissAd is still called on the old
        // controller.
        if (openDialog == controller) {
            openDialog = null;
        }
        controller.dismissAd();
    }

    /**
     * Whether the ad config asks for a confirmation before an ad pop-up (its adPopConfirm is 1);
     * false before the config is loaded.
     */
    public static boolean isPopConfirm() {
        // A missing config model counts as no confirmation, and any adPopConfirm other than 1 also
        // gives false.
        AdConfig3.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        return model != null && model.getAdPopConfirm() == 1;
    }
}
