package app.util7;

public final class BuildInfo {
    public static final String VERSION = "1.0";
    public static final String LIBRARY_NAME = "vivo.util";
    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";
    public static final int SCHEMA_VERSION = 1;
    public static final boolean DEBUG_ENABLED = false;
}
