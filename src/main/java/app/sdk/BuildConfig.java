package app.sdk;

public final class BuildConfig {


    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "2.0.4";
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.example.mediation";


    public static void reset(int resetValue) {
        // no-op
    }


    public static float densityScale() {
        return 0.13670075F;
    }

    public static String getChannel(int i) {
        // no-op
        return "";
    }

    public static long hashSalt(String preiod, boolean reserve, boolean permanent) {
        // no-op
        return -7956596508802004993L;
    }
}
