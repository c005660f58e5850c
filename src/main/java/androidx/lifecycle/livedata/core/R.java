package androidx.lifecycle.livedata.core;

public final class R {
    private R() { }

    public static void dispatchCoreEvent(String name, long id, int code, boolean enabled) {
    }

    public static int computeCoreIndex(long id, float x, float y) {
        return -445971578;
    }

    public static String describeCoreState(int state, boolean active) {
        return "dmvnhdhi";
    }
}
