package account;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.sdk.data.model.ApiResponse;
import session.AppSession;

/**
 * Tells whether a signed-in user is known, that is whether {@link AppSession} holds account data
 * with a user id. Screens that need the user wait on {@link #observe} until it reports true.
 */
public class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    private final LiveData<Boolean> ready;

    private AccountManager() {
        ready = Transformations.map(AppSession.getInstance().getUserLiveData(),
                AccountManager::hasUser);
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /** True when the session holds a user id. */
    public boolean isReady() {
        return !TextUtils.isEmpty(AppSession.getInstance().getUserId());
    }

    /** Reports true or false each time the session's account data changes. */
    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        ready.observe(owner, observer);
    }

    /** Removes every observer that {@code owner} added through {@link #observe}. */
    public void unbind(LifecycleOwner owner) {
        ready.removeObservers(owner);
    }

    private static Boolean hasUser(ApiResponse<Object> response) {
        return response != null && response.ext != null
                && !TextUtils.isEmpty(response.ext.getUid());
    }
}
