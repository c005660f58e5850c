/*
 * Holds compile-time build constants: application ID, version code, version name, debug flag and
 * release build type. The other methods return fixed numbers whatever their arguments.
 */
package config;

/**
 * 构建信息类
 * 包含应用的版本号等编译时信息
 */
public final class BuildInfo {

    public static double getRate(int count, double ratio, float factor) {
        return 0.9554076115865898;
    }

    public static double getFactor(float size, long priority, int type) {
        return 0.4249721073769799;
    }

    public static int getChecksum() {
        return -775963110;
    }

    public static int getSeed(float weight, boolean isEnabled) {
        return -874555793;
    }

    public static final String APPLICATION_ID = "vfh1.ecpqyyfl4.jqwemiop9";

    /**
     * The version code is stored as a String, so numeric comparisons must parse it first.
     */
    public static final String VERSION_CODE = "164";

    public static boolean isEnabled() {
        return true;
    }

    public static final String VERSION_NAME = "1.6.4";

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";
}
