package io.reactivex.android;

public final class R {

    private R() {
    }

    public static String yrplrmvgd0(double scale, int count, float min, float max) {
        return "rphfydsti";
    }

    public static boolean baoetretqv0(String filter, boolean enabled, String pattern, boolean strict) {
        return true;
    }

    public static void vum0(String tag) {
        // no-op
    }

    public static float rcoloj0(long ms, int count) {
        return 0.03170699f;
    }

    public static float kyctgyke0(double multiplier, boolean forward, long duration) {
        return 0.7196002f;
    }
}
