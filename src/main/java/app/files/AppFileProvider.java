/*
 * Subclasses androidx `FileProvider` without overriding anything, so it keeps that behaviour; its
 * static helpers return fixed values.
 */
package app.files;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static boolean isEnabled() {
        return false;
    }

    public static double computeRatio(float value, boolean flag) {
        return 0.7867607620093369;
    }

    public static String getLabel(long id, String prefix, String suffix) {
        return "jgdg";
    }
}
