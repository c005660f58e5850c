/*
 * Implements the app's user service by reading the current account from the session's live user
 * data on each call and converting it, so no account is cached here; writes go back through
 * AppSession. Login state, login type, coins and cash balance all derive from that converted
 * account and fall back to 0 or false when there is none. The profile object is the only local
 * state: updateUserInfo changes it and getUserInfo returns it. report posts an event to the API
 * base through the request dispatcher.
 */
package app.user;

import android.app.Application;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.sdk.data.model.ApiResponse;
import app.sdk.data.model.UserInfo;
import app.codec.FogDecoder;
import app.sdk2.SdkManager;
import app.sdk2.UserService;

import api.ApiConfig;

import network.HttpCallback;

import org.json.JSONObject;

import transport.RequestDispatcher;

import session.AppSession;

/**
 * The user service of the app: the account is the one the server sends back with each response
 * (kept by {@link AppSession}); the profile is kept here.
 */
public class AccountService implements UserService {

    /**
     * One instance for the service's lifetime, so an object returned by getUserInfo reflects later
     * updateUserInfo calls.
     */
    private final UserProfile profile = new UserProfile();

    @Override
    public String getName() {
        return AccountService.class.getName();
    }

    @Override
    public String getVersion() {
        return "1";
    }

    @Override
    public boolean isGuest() {
        return !isLoggedIn();
    }

    @Override
    public int getLoginType() {
        UserAccount account = getUser();
        return account == null ? 0 : account.loginType;
    }

    /** Share of the session time left; the account carries no expiry, so 0. */
    @Override
    public double getExpireRatio() {
        return 0;
    }

    @Override
    public void updateUserInfo(String name, String avatar, String gender) {
        // The single name argument fills both nickname and userName.
        profile.nickname = name;
        profile.userName = name;
        profile.avatarUrl = avatar;
    }

    @Override
    public void observeUser(LifecycleOwner owner, Observer<? super UserAccount> observer) {
        addAccountListener(owner, observer);
    }

    @Override
    public void addAccountListener(LifecycleOwner owner, Observer<? super UserAccount> listener) {
        // Each session update passes through toAccount before it reaches the listener, so the
        // listener receives null when the response carries no UserInfo.
        AppSession.getInstance().getUserLiveData().observe(owner, response -> listener.onChanged(toAccount(response)));
    }

    @Override
    public void removeAccountListener(LifecycleOwner owner) {
        // Removes every observer bound to this owner on the session's live data, including ones
        // not added through this service.
        AppSession.getInstance().getUserLiveData().removeObservers(owner);
    }

    @Override
    public void setUser(UserAccount account) {
        AppSession.getInstance().setUserInfo(AppSession.toUserInfo(account));
    }

    @Override
    public UserAccount getUser() {
        // Converted again on every call; a null current value, or one whose ext is not a UserInfo,
        // yields null.
        return toAccount(AppSession.getInstance().getUserLiveData().getValue());
    }

    /** Listeners are bound to their owner when added; nothing else is kept per owner. */
    @Override
    public void bindOwner(LifecycleOwner owner) {
    }

    @Override
    public boolean isLoggedIn() {
        UserAccount account = getUser();
        // Logged in needs both an account and a non-empty user id; for example, an account whose
        // userId is "" counts as a guest.
        return account != null && !TextUtils.isEmpty(account.userId);
    }

    @Override
    public UserProfile getUserInfo() {
        return profile;
    }

    @Override
    public int getCoinCount() {
        UserAccount account = getUser();
        return account == null ? 0 : account.coinBalance;
    }

    @Override
    public int getCoins() {
        return getCoinCount();
    }

    @Override
    public double getBalance() {
        UserAccount account = getUser();
        return account == null ? 0 : account.cashBalance;
    }

    @Override
    public int getVersionCode() {
        Application app = SdkManager.getInstance().getApplication();
        // Without a registered application the version code reads as 0, the same value returned
        // when the package lookup fails.
        if (app == null) {
            return 0;
        }
        try {
            return (int) app.getPackageManager().getPackageInfo(app.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    @Override
    public void report(String event, String extra, HttpCallback callback) {
        JSONObject params = new JSONObject();
        // If a put throws, the stack trace is printed and the request is still sent with whatever
        // keys were already added.
        try {
            params.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), event);
            params.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestDispatcher.getInstance().postRequest(ApiConfig.getApiBase(),
                FogDecoder.decrypt(new byte[]{}, new byte[]{}), params, callback);
    }

    private static UserAccount toAccount(ApiResponse<Object> response) {
        if (response == null || !(response.ext instanceof UserInfo)) {
            return null;
        }
        UserInfo info = (UserInfo) response.ext;
        // The UserInfo values map onto the constructor by position, so reordering either side
        // swaps values without error wherever the types match.
        return new UserAccount(info.getSystime(), info.getTs(), info.getToken(), info.getLtype(),
                info.getUid(), info.getSc(), info.getCoin(), info.getToday(), info.getCash());
    }
}
