/*
 * onPrivacyConfirm has an empty body and never invokes the callback it receives.
 */
package app.privacy;

import vch.qqf.common.QfqCommonCallback;

/**
 * privacy helper
 */
public final class PrivacyHelper {

    public static void onPrivacyConfirm(QfqCommonCallback callback) {
        // no-op
    }
}
