/*
 * A single shared instance runs the update check and keeps no state between calls. checkUpdate
 * sends one HttpRequest to the base URL plus PATH, carrying the installed version code. The
 * handler receives the response parsed into UpdateInfo and either opens UpgradeDialog or, when
 * asked, shows an up-to-date toast.
 */
package update;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import api.ApiConfig;
import app.client.core.http.HttpRequest;
import app.update.model.UpdateInfo;
import app.upgrade.UpgradeDialog;
import app.util2.ToastUtils2;
import vch.qfq.raise_chickens.R;

/**
 * Asks the backend whether a newer version of the app exists and offers it in an
 * {@link UpgradeDialog}. The first commit names no address for this request: {@link #PATH} on
 * the app's server is this class's own choice, sent with the app's version code.
 */
public final class UpdateManager {

    /** Path of the update check on {@link ApiConfig#getBaseUrl()}. */
    public static final String PATH = "app/update";
    /** Parameter carrying the installed version code. */
    public static final String PARAM_VERSION_CODE = "versionCode";

    private static final UpdateManager INSTANCE = new UpdateManager();

    private UpdateManager() {
    }

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    /**
     * Checks for an update; shows the dialog when there is one. With {@code showTip}, a toast
     * tells the user when the app is up to date.
     */
    public void checkUpdate(final Activity activity, final boolean showTip) {
        // Without an activity there is nothing to show a dialog or toast on, so no request is
        // sent.
        if (activity == null) {
            return;
        }
        HttpRequest.create(ApiConfig.getBaseUrl(), PATH)
                .addParam(PARAM_VERSION_CODE, versionCode(activity))
                .execute(new HttpRequest.ResultHandler<UpdateInfo>(UpdateInfo.class) {
                    @Override
                    public void onSuccess(UpdateInfo info) {
                        // The response arrives some time after the request, and by then the screen
                        // may be closing; the result is dropped rather than shown on a finishing
                        // or destroyed activity.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        // An update counts as available only when the response names an apk. A
                        // null response or an empty apk falls through to the toast, and the toast
                        // appears only with showTip, so a check without it shows nothing.
                        if (info != null && !TextUtils.isEmpty(info.getApk())) {
                            new UpgradeDialog(activity, info).show();
                        } else if (showTip) {
                            ToastUtils2.showBottom(activity, activity.getString(R.string.update_latest_version));
                        }
                    }
                });
    }

    @SuppressWarnings("deprecation")
    private static long versionCode(Activity activity) {
        // Reads the deprecated int versionCode field, which is why the warning is suppressed, and
        // widens it to long.
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, 0 is sent as the version code.
            return 0;
        }
    }
}
