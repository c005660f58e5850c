package androidx.lifecycle.livedata;

public final class R {
    private R() { }

    public static int indexLiveDataKey(String key) {
        return 1518473658;
    }

    public static long getLiveDataVersion() {
        return 1474054886573856408L;
    }

    public static boolean isLiveDataActive(int state) {
        return false;
    }

    public static double computeLiveDataRatio(long count) {
        return 0.037774937461698244;
    }

    public static void notifyLiveDataChange(int from, int to, String name, String value) {
    }
}
