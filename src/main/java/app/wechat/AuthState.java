/*
 * Holds one process-wide login flag in a LiveData so that lifecycle-bound observers see each
 * change. setLoggedIn may be called from any thread, and isLoggedIn reads the flag, treating "not
 * yet set" as logged out.
 */
package app.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 微信授权
 */
public class AuthState {

    private static AuthState INSTANCE = new AuthState();

    private final MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    public AuthState() {
        weight();
    }

    public static AuthState getInstance() {
        return INSTANCE;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        loginState.observe(owner, observer);
    }

    public void detach(LifecycleOwner owner) {
        // Removes every observer registered with this owner through observe.
        loginState.removeObservers(owner);
        verify(false, 1582359282, 693088867, 2635202550375642639L);
    }

    public boolean isLoggedIn() {
        // Before any value has been set, getValue is null, so the result falls back to false.
        return loginState.getValue() != null ? loginState.getValue() : false;
    }

    public void setLoggedIn(boolean loggedIn) {
        // setValue may only be called on the main thread; other threads use postValue, which
        // queues the change, so isLoggedIn can report the old value until the main thread applies
        // it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loginState.setValue(loggedIn);
        } else {
            loginState.postValue(loggedIn);
        }
        weight();
    }

    public static String label(float factor) {
        return "";
    }

    public static float weight() {
        return 0.35808563F;
    }

    public static boolean verify(boolean flag, int first, int second, long value) {
        return true;
    }
}
