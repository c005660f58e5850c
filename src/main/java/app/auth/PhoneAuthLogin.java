/*
 * Checks that the SDK has an application and that HttpClient holds an auth token and app key. It
 * then hands the activity and scene type to AuthLauncher with a ListenerCallback, which turns the
 * flow's error, success and cancel events into at most one onResult. A missing precondition is
 * reported at once as failure with a null message, and the flow never starts.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import app.sdk2.SdkManager;

import network.HttpClient;

/**
 * Login and account binding by one-key phone verification: runs the fusion-auth flow of
 * {@link AuthLauncher} and reports its end once to the listener.
 */
public final class PhoneAuthLogin {

    /** End of a verification: the message (a token on success, else the reason). */
    public interface Listener {
        void onResult(boolean success, String message);
    }

    private PhoneAuthLogin() {
    }

    /** Verification cannot run before the SDK knows the application. */
    public static boolean isDisabled() {
        return SdkManager.getInstance().getApplication() == null;
    }

    /**
     * Starts the verification scene of the given login type; the type names the scene template.
     * Without the SDK token of the server the verification cannot start, and the listener learns
     * it at once.
     */
    public static void start(Activity activity, int type, Listener listener) {
        // A null listener is allowed, and the call then just returns.
        if (activity == null || isDisabled() || !hasAuthInfo()) {
            if (listener != null) {
                listener.onResult(false, null);
            }
            return;
        }
        // The int type goes in as its decimal text, e.g. 2 becomes "2".
        AuthLauncher.startVerificationDefault(activity, String.valueOf(type), new ListenerCallback(listener));
    }

    private static boolean hasAuthInfo() {
        AuthInfo info = HttpClient.getInstance().getAuthInfo();
        // A null AuthInfo, or an empty token or app key, counts as missing.
        return info != null && !TextUtils.isEmpty(info.getAuthToken()) && !TextUtils.isEmpty(info.getAppKey());
    }

    /** Forwards the first end of the flow; retries keep the scene open. */
    private static final class ListenerCallback implements AuthCallback {
        private final Listener listener;
        /**
         * Set by the first finish call, so later events are dropped and the listener hears at most
         * once. It is a plain field with no synchronization.
         */
        private boolean done;

        ListenerCallback(Listener listener) {
            this.listener = listener;
        }

        private void finish(boolean success, String msg) {
            if (done) {
                return;
            }
            done = true;
            if (listener != null) {
                listener.onResult(success, msg);
            }
        }

        @Override
        public void onError(String msg) {
            finish(false, msg);
        }

        @Override
        public void onSuccess(String msg) {
            finish(true, msg);
        }

        /**
         * A retry does not end the flow, so nothing is reported and done stays false.
         */
        @Override
        public void onRetry(String msg) {
        }

        @Override
        public boolean onCancel() {
            // Cancel is reported as failure with a null message, the same as a missing
            // precondition.
            finish(false, null);
            return true;
        }

        @Override
        public boolean isRestartable() {
            return false;
        }
    }
}
