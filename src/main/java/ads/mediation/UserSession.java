/*
 * Declares the user-session contract: loading a user by key, posting JSON to a url, saving
 * key-value pairs, logging out and opening a mini program. Results arrive through a
 * SessionCallback, passed per call or registered with setSessionCallback, and extra key-value data
 * through ExtraDataCallback.
 */
package ads.mediation;

import org.json.JSONObject;

import ad.config.UserInfo;

public interface UserSession {
    
    /**
     * UserInfo here is the imported ad.config.UserInfo, a different type from
     * ads.mediation.UserInfo in this package.
     */
    UserInfo getAccount();
    
    void loadUserInfo(String userKey, UserSession.SessionCallback sessionCallback);
    
    void postUserData(String url, JSONObject json, UserSession.SessionCallback sessionCallback);
    
    void setExtraCallback(UserSession.ExtraDataCallback extraDataCallback);
    
    void setSessionCallback(UserSession.SessionCallback sessionCallback);
    
    void saveUserKey(String key, String value);
    
    void logout();

    /** Opens the WeChat mini program {@code username} at its page {@code path}. */
    void openMiniApp(String username, String path);

    public interface SessionCallback {
        void onSessionLoaded(UserInfo userAccount, String message);
        void onSessionError(String error);
    }

    public interface ExtraDataCallback {
        void onExtraData(String dataKey, String dataValue);
    }
}
