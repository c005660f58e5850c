/*
 * A stateless singleton whose only behaviour is forwarding each getToken call to AdManager2's
 * singleton. It holds no token of its own.
 */
package adsdk;

/** The name app.web.fragment.WebViewFragment knows the ad SDK ({@link AdManager2}) by. */
public final class AdSdkManager {

    private static final AdSdkManager INSTANCE = new AdSdkManager();

    private AdSdkManager() {
    }

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    /** The signed-in user's token (AdManager2.getToken2()); null before a user is loaded. */
    public String getToken() {
        return AdManager2.getInstance().getToken2();
    }
}
