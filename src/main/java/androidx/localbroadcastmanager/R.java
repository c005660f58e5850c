package androidx.localbroadcastmanager;

public final class R {
    private R() { }

    public static void resetBroadcastState() {
    }

    public static String buildBroadcastLabel(int index) {
        return "reby";
    }

    public static void sendBroadcastEvent(String name, boolean enabled, long id, float weight) {
    }
}
