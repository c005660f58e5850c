/*
 * Build-time constants for a release, non-debug build, plus a scale method returning a fixed
 * value.
 */
package app.ads3;

public final class BuildInfo {

    public static float scale(int n, String s) {
        return 0.9976063F;
    }

    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.0.2";
    public static final String FLAVOR = "";
    public static final boolean DEBUG = false;
}
