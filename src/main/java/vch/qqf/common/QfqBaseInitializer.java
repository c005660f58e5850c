/*
 * Holds one process-wide flag written by notifyPrivacyConfirm; the flag is volatile, so a write on
 * one thread is seen on other threads without locking.
 */
package vch.qqf.common;

/**
 * Start-up state of the base SDK.
 */
public final class QfqBaseInitializer {

    /** Set once the user has agreed to the user agreement and privacy policy. */
    private static volatile boolean privacyConfirmed;

    private QfqBaseInitializer() {
    }

    /**
     * Records that the user agreed to the privacy policy. No listener is registered anywhere in
     * the app, so this only sets the flag.
     */
    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
    }
}
