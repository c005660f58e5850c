/*
 * Compile-time build flags, version identifiers and string keys. Being static final primitives and
 * literals, they are inlined into any class that reads them. LEGACY_DEVICE_KEY holds the same
 * literal as DEVICE_SECURITY_KEY.
 */
package app.config4;

public final class BuildConstants {

    public static final boolean DEBUG_MODE = false;

    public static final boolean TEST_MODE = false;

    public static final int VERSION_CODE = 10025;

    public static final String VERSION_NAME = "1.0.2.5";

    public static final String ANTI_AD_CHEAT_TAG = "antiADCheatRelease";

    public static final String EMPTY_TAG = "";

    @Deprecated
    public static final String LEGACY_DEVICE_KEY = "net.security.device";

    public static final String DEVICE_SECURITY_KEY = "net.security.device";
}
