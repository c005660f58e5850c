package app.sdk2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.user.UserAccount;
import app.user.UserProfile;

import network.HttpCallback;

/**
 * User state, returned by SdkManager.getUserService(), which gives null when no UserService is
 * registered.
 */
public interface UserService extends SdkModule {

    @Override
    String getName();

    boolean isGuest();

    int getLoginType();

    double getExpireRatio();

    void updateUserInfo(String name, String avatar, String gender);

    /**
     * Takes an androidx LifecycleOwner so the observer is tied to that owner.
     */
    void observeUser(LifecycleOwner owner, Observer<? super UserAccount> observer);

    /** Tells the listener each new account state while the owner is alive. */
    void addAccountListener(LifecycleOwner owner, Observer<? super UserAccount> listener);

    /** Stops every account listener of the owner. */
    void removeAccountListener(LifecycleOwner owner);

    void setUser(UserAccount account);

    UserAccount getUser();

    void bindOwner(LifecycleOwner owner);

    boolean isLoggedIn();

    UserProfile getUserInfo();

    /** Coins of the account; 0 without one. */
    int getCoinCount();

    /** Same as {@link #getCoinCount()}. */
    int getCoins();

    /** Cash balance of the account; 0 without one. */
    double getBalance();

    /** Version code of the app. */
    int getVersionCode();

    /** Sends a user event (with its extra data) to the server; the callback may be null. */
    void report(String event, String extra, HttpCallback callback);
}
