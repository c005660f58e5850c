/*
 * Reads consent and the app icon from the Application registered with SdkManager; until one is
 * registered the calls return false and 0.
 */
package app.util2;

import android.app.Application;

import app.sdk2.SdkManager;
import rrs1.cedbd8.tghpf1.splash.PrivacyActivity;

/**
 * Whether the user has accepted the user agreement and privacy policy, the condition for
 * statistics, ads and the other features that need consent.
 */
public final class PermissionStatus {

    private PermissionStatus() {
    }

    /**
     * The agreed flag kept by {@link PrivacyActivity}; false while the application is not yet
     * known to {@link SdkManager}.
     */
    public static boolean isPermissionGranted() {
        Application application = SdkManager.getInstance().getApplication();
        // Consent is read again on every call and nothing is cached here, so acceptance recorded
        // by PrivacyActivity shows up at once.
        return application != null && PrivacyActivity.isAgreed(application);
    }

    /** The application's icon resource id; 0 while the application is not yet known. */
    public static int getNotifyIconRes() {
        Application application = SdkManager.getInstance().getApplication();
        return application == null ? 0 : application.getApplicationInfo().icon;
    }
}
