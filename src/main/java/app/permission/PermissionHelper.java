/*
 * Contract for asking an Activity for a runtime permission and reporting the outcome through
 * PermissionCallback. It also covers dialog, rationale, event logging and enable or availability
 * queries. The request methods return void, so outcomes arrive only through the callback as an int
 * state.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;

public interface PermissionHelper {

    void requestPermission(Activity activity, final String permission);

    void dismissDialog();

    void registerCallback(Context context, final PermissionCallback callback);

    void requestWithCallback(Activity activity, String permission, PermissionCallback ca);

    @SuppressWarnings("unused")
    void showRationale(Activity activity, String permission, boolean showStrategyDialog);

    boolean isSupported();

    void logEvent(boolean isTeenager, String category, String innerClickResult);

    boolean setEnabled(boolean enabled);

    boolean isRequired();

    @SuppressWarnings("unused")
    boolean canShow();

    interface PermissionCallback {
        int TYPE_UNKNOWN = 0;
        int TYPE_ALLOWED = 1;
        int TYPE_BLOCKED = 2;

        /**
         * state is a plain int, so the type does not limit it to the three constants above.
         */
        void onResult(int state);
    }
}
