/*
 * Sends every page-opening request into openWebPage, which drops calls that have no page or no
 * address and passes the rest to the lifecycle service or to an ACTION_VIEW intent. Fixed pages
 * join ApiConfig.getBaseUrl() and a relative path with no separator added, so the base must supply
 * the trailing slash. The floating-entry page is the only one whose address arrives later, from
 * the remote config. The class holds no state and cannot be created.
 */
package app.util2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import api.ApiConfig;
import app.sdk2.AppLifecycle;
import app.sdk2.SdkManager;
import app.splash.SplashConfigManager;
import app.webview.ToolbarConfig;

/**
 * Opens the app's pages from menus, links and modules.
 * <p>
 * A web page opens through the lifecycle service ({@link SdkManager#getLifecycleService()},
 * {@link AppLifecycle#attachBaseContext}) when one is registered, otherwise in the system's
 * browser. The user agreement, privacy policy and user-centre pages are pages of the app's server:
 * their paths below, on the server's base address ({@link ApiConfig#getBaseUrl()}).
 */
public final class ActivityLauncher {

    /**
     * Relative paths appended to the base as is; for example, a base ending in "/" gives
     * ".../agreement/user".
     */
    public static final String PATH_USER_AGREEMENT = "agreement/user";
    public static final String PATH_PRIVACY_POLICY = "agreement/privacy";
    /** Paths of the user-centre pages. */
    public static final String PATH_ACCOUNT = "user/account";
    public static final String PATH_PHONE_BINDING = "user/phone";
    public static final String PATH_REAL_NAME = "user/realname";
    public static final String PATH_SHARE = "user/share";
    public static final String PATH_INVITE = "user/invite";
    public static final String PATH_COUPON = "user/coupon";
    public static final String PATH_REWARD = "user/reward";

    private ActivityLauncher() {
    }

    /** Opens the user agreement page. */
    public static void openUserAgreement(Activity activity) {
        openWebPage(activity, ApiConfig.getBaseUrl() + PATH_USER_AGREEMENT, null);
    }

    /** Opens the privacy policy page. */
    public static void openPrivacyPolicy(Activity activity) {
        openWebPage(activity, ApiConfig.getBaseUrl() + PATH_PRIVACY_POLICY, null);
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
        // The config arrives through a callback, so the page may open some time after this
        // returns. A null config, or one with no float entrance, makes openWebPage return without
        // opening anything.
        SplashConfigManager.requestConfig(config ->
                openWebPage(activity, config == null ? null : config.getFloatEntrance(), null));
    }

    /** Opens the web page {@code url} with the toolbar title {@code title} (may be null). */
    public static void openWebPage(Activity activity, String url, String title) {
        // A guard shared by every entry point: a null activity or a null or empty address opens
        // nothing and raises no error.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        AppLifecycle lifecycle = SdkManager.getLifecycleService();
        // A registered lifecycle service takes over entirely; the browser fallback runs only when
        // none is registered.
        if (lifecycle != null) {
            lifecycle.attachBaseContext(activity, new ToolbarConfig().setUrl(url).setTitle(title));
            return;
        }
        try {
            // ACTION_VIEW lets the system pick a handler for the address; when there is none, the
            // exception is caught and nothing opens.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // no browser on the device
        }
    }

    /** User-centre pages: account, phone binding, real name, share, invite, coupon, reward. */
    public static void openAccount(Activity activity) {
        openWebPage(activity, ApiConfig.getBaseUrl() + PATH_ACCOUNT, null);
    }

    public static void openPhoneBinding(Activity activity) {
        openWebPage(activity, ApiConfig.getBaseUrl() + PATH_PHONE_BINDING, null);
    }

    public static void openRealName(Activity activity) {
        openWebPage(activity, ApiConfig.getBaseUrl() + PATH_REAL_NAME, null);
    }

    public static void openShare(Activity activity) {
        openWebPage(activity, ApiConfig.getBaseUrl() + PATH_SHARE, null);
    }

    public static void openInvite(Activity activity) {
        openWebPage(activity, ApiConfig.getBaseUrl() + PATH_INVITE, null);
    }

    public static void openCoupon(Activity activity) {
        openWebPage(activity, ApiConfig.getBaseUrl() + PATH_COUPON, null);
    }

    /**
     * Only opens the reward page and grants nothing itself.
     */
    public static void claimReward(Activity activity) {
        openWebPage(activity, ApiConfig.getBaseUrl() + PATH_REWARD, null);
    }

    /** Opens the system screen for the app's notifications. */
    public static void openNotifications(Activity activity) {
        // A null activity is skipped here because openNotificationSettings reads the package name
        // from its context without checking it.
        if (activity != null) {
            NotificationHelper.openNotificationSettings(activity);
        }
    }
}
