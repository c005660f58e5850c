/*
 * Holds the adapter's fixed settings: version, ID, build type and debug flag. isAvailable always
 * returns false, warmUp does nothing, and the two getters return constants whatever their
 * arguments.
 */
package adapter;

/**
 * Adapter配置常量
 * 包含Adapter版本号、构建类型等配置
 */
public final class AdapterConfig {

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static boolean isAvailable(long timestamp) {
        return false;
    }

    public static void warmUp() {
        // Do nothing
    }

    /** Adapter version */
    public static final String ADAPTER_VERSION = "2.0.2";

    /** Adapter ID */
    public static final String ADAPTER_ID = "example.sample.gdt_adapter";

    public static String getSdkName(int threshold) {
        return "tbv";
    }

    public static int getMinSdk(long timestamp) {
        return 16601143;
    }
}
