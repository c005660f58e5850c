/*
 * Passes the consent check unchanged to PermissionStatus and holds no logic of its own.
 */
package app.util2;

/**
 * Permission state under the name TabBarLayout uses; delegates to {@link PermissionStatus}.
 */
public final class PhoneUtil {

    private PhoneUtil() {
    }

    public static boolean isPermissionGranted() {
        return PermissionStatus.isPermissionGranted();
    }
}
