package app.sdk2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.user.UserAccount;
import app.user.UserProfile;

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

    void setUser(UserAccount account);

    UserAccount getUser();

    void bindOwner(LifecycleOwner owner);

    boolean isLoggedIn();

    UserProfile getUserInfo();
}
