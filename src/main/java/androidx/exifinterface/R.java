package androidx.exifinterface;

public final class R {
    private R() { }

    public static float getExifRatio() {
        return 0.77737755f;
    }

    public static float scaleExifValue(float value, double factor, String tag) {
        return 0.18534398f;
    }

    public static double getExifOffset() {
        return 0.47537097143687823;
    }

    public static boolean isExifTagPresent(boolean enabled, long tag, long mask) {
        return true;
    }

    public static long computeExifStamp(long id, double scale) {
        return 5671837733016410630L;
    }
}
