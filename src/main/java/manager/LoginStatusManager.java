/*
 * A single shared instance whose detach keeps no state. Calling it any number of times, with any
 * owner, changes nothing.
 */
package manager;

/**
 * Screens that follow the user's login state. The ad web screens detach themselves when they are
 * destroyed; nothing in the app attaches one, so there is nothing to detach.
 */
public final class LoginStatusManager {

    private static final LoginStatusManager INSTANCE = new LoginStatusManager();

    private LoginStatusManager() {
    }

    public static LoginStatusManager getInstance() {
        return INSTANCE;
    }

    /** Stops following the login state for {@code owner}. */
    public void detach(Object owner) {
    }
}
