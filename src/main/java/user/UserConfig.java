/*
 * Stateless singleton facade: every getter reads AdManager2's shared instance at call time, so the
 * values follow whatever AdManager2 currently holds.
 */
package user;

import adsdk.AdManager2;

/** The name app.jsbridge.JsBridge2 knows the ad SDK's user and switches ({@link AdManager2}) by. */
public final class UserConfig {

    private static final UserConfig INSTANCE = new UserConfig();

    private UserConfig() {
    }

    public static UserConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing is cached here; each call asks AdManager2 again.
     */
    public String getUserId() {
        return AdManager2.getInstance().getUserId();
    }

    /** The ad config's "aft" switch (AdManager2.isAftEnabled()). */
    public boolean isAftEnabled() {
        return AdManager2.getInstance().isAftEnabled();
    }

    /** The ad config's "ft" switch (AdManager2.isFtEnabled()). */
    public boolean isFtEnabled() {
        return AdManager2.getInstance().isFtEnabled();
    }
}
