/*
 * A single shared view over SdkManager's user service. logoutUser clears the service's account,
 * and getSession wraps whatever account the service holds at that moment. Every call looks the
 * service up again. A missing service counts as no user: sign-out then does nothing, and the
 * session reports empty ids.
 */
package main.app.feature.user;

import android.app.Activity;

import analytics.sensors.AppInfo;
import app.sdk2.SdkManager;
import app.sdk2.UserService;
import app.user.UserAccount;

/** The signed-in user as the web pages see it, on the app's user service (SdkManager). */
public final class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /**
     * Signs the user out: the user service drops the account. {@code all} (the page's flag) is
     * taken as the page sends it; nothing else is kept per user to clear.
     */
    public void logoutUser(Activity activity, boolean all) {
        UserService service = SdkManager.getUserService();
        if (service != null) {
            service.setUser(null);
        }
    }

    public Session getSession() {
        UserService service = SdkManager.getUserService();
        // The Session keeps this account reference. A later logoutUser replaces the service's user
        // but not the one held here, so fetch a new Session after sign-out.
        return new Session(service == null ? null : service.getUser());
    }

    /** The account's ids; "" where there is no account. */
    public static final class Session {
        private final UserAccount account;

        Session(UserAccount account) {
            this.account = account;
        }

        public String getUserId() {
            return account == null || account.userId == null ? "" : account.userId;
        }

        public String getUserToken() {
            return account == null || account.token == null ? "" : account.token;
        }

        /** The device id (AppInfo.getDeviceId). */
        public String getDeviceToken() {
            return AppInfo.getDeviceId();
        }
    }
}
