/*
 * Answers a fixed true for the feature switch whatever the context, and reads the version name
 * through the package manager.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * On/off switch of the optional features (splash ad policy, share text copy) and the app's
 * version name. Nothing in the app turns the switch off, so both overloads report it on.
 */
public final class FeatureSwitch {

    private FeatureSwitch() {
    }

    public static boolean isEnabled(Context context) {
        // The context is ignored, so null is accepted here.
        return isEnabled();
    }

    public static boolean isEnabled() {
        return true;
    }

    /** The versionName of the app's package; "" when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A package without a version name yields "" rather than null, so callers can
            // concatenate the result without a check.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
