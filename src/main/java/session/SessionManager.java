/*
 * Singleton bridge from the app's session to the ad SDK's UserSession. getSession reads the
 * account that is already loaded, and loadSession asks the SDK to load one for AppSession's
 * current user id. It keeps no state of its own and fetches the session from AdManager2 on every
 * call.
 */
package session;

import ad.config.UserInfo;
import ads.mediation.AdManager2;
import ads.mediation.UserSession;

/**
 * The ad SDK's user session as the ad web page (app.web.fragment.WebViewFragment) sees it: the
 * page loads once the session has an account.
 */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /**
     * The account the ad SDK's user session has loaded (AdManager2.getNativeLoader()); null
     * before it is loaded or without a session.
     */
    public UserInfo getSession() {
        UserSession session = AdManager2.getNativeLoader();
        return session == null ? null : session.getAccount();
    }

    /**
     * Loads the account of the signed-in user (AppSession's user id) into the ad SDK's user
     * session; the callback gets the account, or an error without a session or a user.
     */
    public void loadSession(UserSession.SessionCallback callback) {
        UserSession session = AdManager2.getNativeLoader();
        if (session == null) {
            // The callback is used here without a null check, so callers must pass one.
            callback.onSessionError("no user session");
            return;
        }
        // The user id is read at call time and is null before any account is stored.
        session.loadUserInfo(AppSession.getInstance().getUserId(), callback);
    }
}
