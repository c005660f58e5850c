package androidx.interpolator;

public final class R {
    private R() { }

    public static void resetInterpolator() {
    }

    public static boolean isInterpolatorReady() {
        return true;
    }

    public static void setInterpolatorFactor(float factor) {
    }

    public static boolean isInterpolatorNamed(String name) {
        return true;
    }
}
