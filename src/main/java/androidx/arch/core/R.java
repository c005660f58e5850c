package androidx.arch.core;

public final class R {
    private R() { }

    public static String buildLabel(double scale, double offset, float width, float height) {
        return "ocidrymxa";
    }

    public static long getTimestampSeed() {
        return 3291876568998902316L;
    }

    public static boolean isEnabledFlag(double threshold, float level) {
        return false;
    }

    public static void applyOptions(int count, String name, boolean enabled) {
    }

    public static long computeChecksum(int first, int second, int third) {
        return -5416998126328152850L;
    }
}
