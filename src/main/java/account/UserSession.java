package account;

import ad.config.QfqUserInfoBean;
import adsdk.AdManager2;

/** The name app.jsbridge.JsBridge knows the ad SDK's user ({@link AdManager2}) by. */
public final class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    private UserSession() {
    }

    public static UserSession getInstance() {
        return INSTANCE;
    }

    /** The loaded user (with its coins and cash in getExt()); null before it is loaded. */
    public QfqUserInfoBean getUserInfo() {
        return AdManager2.getInstance().getUserInfo();
    }

    public String getUserId() {
        return AdManager2.getInstance().getUserId();
    }
}
