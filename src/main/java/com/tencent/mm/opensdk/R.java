package com.tencent.mm.opensdk;

public final class R {

    private R() {
    }

    public static int tocrsr0(float value, boolean enabled, int offset, String label) {
        return 863811186;
    }

    public static double soqacah0(double factor, boolean enabled, int count, int limit) {
        return 0.7148547065721474d;
    }
}
