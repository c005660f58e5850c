/*
 * Starts the user session in a fixed order: the SDK manager receives the application first, and
 * only then does the app session initialise.
 */
package app.util2;

import android.app.Application;

import app.sdk2.SdkManager;
import session.AppSession;

/**
 * Start of the user session once the user has accepted the agreement.
 */
public final class UserSession {

    /**
     * Private so the class serves only as a holder for the static init call.
     */
    private UserSession() {
    }

    /**
     * Hands the application to {@link SdkManager} (nothing changes if it already has it) and
     * loads the signed-in user into {@link AppSession}.
     */
    public static void init(Application application) {
        SdkManager.getInstance().setApplication(application);
        AppSession.getInstance().init();
    }
}
