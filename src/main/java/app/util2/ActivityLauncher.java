package app.util2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.sdk2.AppLifecycle;
import app.sdk2.SdkManager;
import app.splash.SplashConfigManager;
import app.webview.ToolbarConfig;

/**
 * Opens the app's pages from menus, links and modules.
 * <p>
 * A web page opens through the lifecycle service ({@link SdkManager#getLifecycleService()},
 * {@link AppLifecycle#attachBaseContext}) when one is registered, otherwise in the system's
 * browser. The user agreement and privacy policy addresses have no source in the code: they are
 * read from the system properties {@value #PROP_USER_AGREEMENT_URL} and
 * {@value #PROP_PRIVACY_POLICY_URL}; without them nothing is opened.
 */
public final class ActivityLauncher {

    public static final String PROP_USER_AGREEMENT_URL = "raise_chickens.url.user_agreement";
    public static final String PROP_PRIVACY_POLICY_URL = "raise_chickens.url.privacy_policy";
    /** Addresses of the user-centre pages (same source as the two above). */
    public static final String PROP_ACCOUNT_URL = "raise_chickens.url.account";
    public static final String PROP_PHONE_BINDING_URL = "raise_chickens.url.phone_binding";
    public static final String PROP_REAL_NAME_URL = "raise_chickens.url.real_name";
    public static final String PROP_SHARE_URL = "raise_chickens.url.share";
    public static final String PROP_INVITE_URL = "raise_chickens.url.invite";
    public static final String PROP_COUPON_URL = "raise_chickens.url.coupon";
    public static final String PROP_REWARD_URL = "raise_chickens.url.reward";

    private ActivityLauncher() {
    }

    /** Opens the user agreement page. */
    public static void openUserAgreement(Activity activity) {
        openWebPage(activity, System.getProperty(PROP_USER_AGREEMENT_URL), null);
    }

    /** Opens the privacy policy page. */
    public static void openPrivacyPolicy(Activity activity) {
        openWebPage(activity, System.getProperty(PROP_PRIVACY_POLICY_URL), null);
    }

    /**
     * Opens the web page {@code url}. The page is opened by its address alone: {@code type} and
     * {@code ext} are not used.
     */
    public static void openUrl(Activity activity, int type, String url, String ext) {
        openWebPage(activity, url, null);
    }

    /**
     * Opens the page of the floating entry button (app.floatwindow.FloatViewManager): the float
     * entrance address of the remote config; nothing while the config names none.
     */
    public static void launch(Activity activity) {
        if (activity == null) {
            return;
        }
        SplashConfigManager.requestConfig(config ->
                openWebPage(activity, config == null ? null : config.getFloatEntrance(), null));
    }

    /** Opens the web page {@code url} with the toolbar title {@code title} (may be null). */
    public static void openWebPage(Activity activity, String url, String title) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        AppLifecycle lifecycle = SdkManager.getLifecycleService();
        if (lifecycle != null) {
            lifecycle.attachBaseContext(activity, new ToolbarConfig().setUrl(url).setTitle(title));
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // no browser on the device
        }
    }

    /** User-centre pages: account, phone binding, real name, share, invite, coupon, reward. */
    public static void openAccount(Activity activity) {
        openWebPage(activity, System.getProperty(PROP_ACCOUNT_URL), null);
    }

    public static void openPhoneBinding(Activity activity) {
        openWebPage(activity, System.getProperty(PROP_PHONE_BINDING_URL), null);
    }

    public static void openRealName(Activity activity) {
        openWebPage(activity, System.getProperty(PROP_REAL_NAME_URL), null);
    }

    public static void openShare(Activity activity) {
        openWebPage(activity, System.getProperty(PROP_SHARE_URL), null);
    }

    public static void openInvite(Activity activity) {
        openWebPage(activity, System.getProperty(PROP_INVITE_URL), null);
    }

    public static void openCoupon(Activity activity) {
        openWebPage(activity, System.getProperty(PROP_COUPON_URL), null);
    }

    public static void claimReward(Activity activity) {
        openWebPage(activity, System.getProperty(PROP_REWARD_URL), null);
    }

    /** Opens the system screen for the app's notifications. */
    public static void openNotifications(Activity activity) {
        if (activity != null) {
            NotificationHelper.openNotificationSettings(activity);
        }
    }
}
