/*
 * Process-wide singleton holding the signed-in user's account snapshot, check-in config and menu
 * rows as LiveData. Account data comes in through init, which copies the user service's
 * UserAccount, or through setUserInfo. Both store a volatile UserInfo for the synchronous getters
 * and wrap it in an ApiResponse for observers. All writes go through post, which sets the value
 * directly on the main thread and posts it otherwise. The visible and loginState fields alias
 * IndexState's flag and own no state of their own.
 */
package session;

import android.os.Looper;
import android.text.TextUtils;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.index2.IndexState;
import app.sdk.data.model.ApiResponse;
import app.sdk.data.model.CheckinConfig;
import app.sdk.data.model.UserInfo;
import app.sdk2.SdkManager;
import app.sdk2.UserService;
import app.user.UserAccount;
import app.user.UserProfile;
import app.wechat.AuthState;

import data.TaskItem;

/**
 * State of the signed-in user for the whole process: the account data (id, token, coins, cash)
 * that the server sends back with each response, the check-in config, and the login state.
 * <p>
 * The account data is published as an {@link ApiResponse} whose {@code ext} holds the
 * {@link UserInfo}; its {@code model} is always null.
 */
public class AppSession {

    /**
     * Created eagerly at class load, so the constructor runs once and reads
     * IndexState.getInstance() at that moment.
     */
    private static final AppSession INSTANCE = new AppSession();

    /**
     * The home screen's visible flag ({@link IndexState#visible}). The newcomer pages set it when
     * they close, so the home screen goes on with its automatic feed check.
     */
    public final MutableLiveData<Boolean> visible;

    /**
     * Same object as {@link #visible}: the remit page sets it after the same load-and-close step
     * as the newcomer page.
     */
    public final MutableLiveData<Boolean> loginState;

    private final MutableLiveData<ApiResponse<Object>> userLiveData = new MutableLiveData<>();
    private final MutableLiveData<CheckinConfig> checkinLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<TaskItem>> taskLiveData = new MutableLiveData<>();
    private ItemClickHandler itemHandler;

    /** Handles a tap on a user-centre menu row before the page does; true when handled. */
    public interface ItemClickHandler {
        boolean handle(int position, TaskItem item);
    }
    /**
     * Volatile, so getters see the latest snapshot written from any thread without a lock. Readers
     * copy it to a local first, so the null check and the read use the same object.
     */
    private volatile UserInfo userInfo;

    private AppSession() {
        // Both fields refer to one LiveData object. A value set through either one reaches
        // observers of the other and of IndexState.
        visible = IndexState.getInstance().visible;
        loginState = visible;
    }

    public static AppSession getInstance() {
        return INSTANCE;
    }

    /**
     * Takes the account of the user service (SdkManager.getUserService()) when one is registered
     * and has a user; otherwise nothing changes.
     */
    public void init() {
        UserService service = SdkManager.getUserService();
        // A missing service and a service without a user are handled alike: the earlier snapshot
        // stays as it was.
        UserAccount account = service == null ? null : service.getUser();
        if (account == null) {
            return;
        }
        setUserInfo(toUserInfo(account));
    }

    /** The account's data in the form the session publishes; null for no account. */
    public static UserInfo toUserInfo(UserAccount account) {
        if (account == null) {
            return null;
        }
        UserInfo info = new UserInfo();
        info.setUid(account.userId);
        info.setToken(account.token);
        info.setTs(account.timestamp);
        info.setSc(account.securityCode);
        info.setSystime(account.systemTime);
        info.setLtype(account.loginType);
        info.setToday(account.todayIncome);
        info.setCoin(account.coinBalance);
        info.setCash(account.cashBalance);
        return info;
    }

    /**
     * Stores the account data and publishes it to the observers. Null clears it. Callable from
     * any thread.
     */
    public void setUserInfo(UserInfo info) {
        userInfo = info;
        // Null publishes a null response rather than an ApiResponse with a null ext, so observers
        // must check the response itself.
        ApiResponse<Object> response = null;
        if (info != null) {
            response = new ApiResponse<>();
            response.ext = info;
        }
        // Off the main thread, postValue may merge several quick calls so that observers see only
        // the last one, while getCoin already reflects each write.
        post(userLiveData, response);
    }

    /** The user id of the stored account data; null when there is none. */
    public String getUserId() {
        UserInfo info = userInfo;
        return info == null ? null : info.getUid();
    }

    /** The profile of the user service; null when no service is registered or it has none. */
    public UserProfile getUserInfo() {
        UserService service = SdkManager.getUserService();
        // Unlike getUserId, this reads the live user service on every call instead of the stored
        // snapshot, so the two can disagree after setUserInfo.
        return service == null ? null : service.getUserInfo();
    }

    /** The user-centre menu rows, for pages that have no rows of their own. */
    public LiveData<List<TaskItem>> getTaskLiveData() {
        return taskLiveData;
    }

    /** The handler that sees menu taps first; null for none. */
    public ItemClickHandler getItemHandler() {
        return itemHandler;
    }

    /** The WeChat login state, shared with the login and withdraw screens. */
    public AuthState getUserState() {
        return AuthState.getInstance();
    }

    /** Coins of the stored account data; 0 when there is none. */
    public int getCoin() {
        UserInfo info = userInfo;
        return info == null ? 0 : info.getCoin();
    }

    /** Same as {@link #getCoin()}. */
    public int getUserCoin() {
        return getCoin();
    }

    /** Same as {@link #getCoin()}. */
    public int getCoins() {
        return getCoin();
    }

    /** Cash of the stored account data; 0 when there is none. */
    public double getMoney() {
        UserInfo info = userInfo;
        return info == null ? 0 : info.getCash();
    }

    /** The account data as published to observers. */
    public LiveData<ApiResponse<Object>> getUserLiveData() {
        return userLiveData;
    }

    /** Observes the account data; the observer gets responses whose ext holds the user info. */
    @SuppressWarnings("unchecked")
    public <T> void observeUser(LifecycleOwner owner, Observer<? super ApiResponse<T>> observer) {
        ((LiveData<ApiResponse<T>>) (LiveData<?>) userLiveData).observe(owner, observer);
    }

    /** Same as {@link #observeUser}; used where only the coin count matters. */
    public <T> void observeCoin(LifecycleOwner owner, Observer<? super ApiResponse<T>> observer) {
        observeUser(owner, observer);
    }

    /**
     * Stores the check-in config and publishes it; null clears it. The second argument is
     * accepted as the callers pass it and is not used.
     */
    public void setCheckin(CheckinConfig config, int source) {
        post(checkinLiveData, config);
    }

    public LiveData<CheckinConfig> getCheckinLiveData() {
        return checkinLiveData;
    }

    /** Same as {@link #getCheckinLiveData()}. */
    public LiveData<CheckinConfig> getCheckinConfig() {
        return checkinLiveData;
    }

    private static <T> void post(MutableLiveData<T> liveData, T value) {
        // On the main thread, setValue updates the value before returning and notifies active
        // observers at once. Elsewhere, postValue defers the update to the main loop, so a
        // getValue right after may still return the old value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
