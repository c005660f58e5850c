package androidx.lifecycle.process;

public final class R {
    private R() { }

    public static String buildProcessLabel(String name, boolean enabled, float weight, String tag) {
        return "btuxnxoocx";
    }

    public static float getProcessWeight(boolean enabled, float weight, int level) {
        return 0.81508636f;
    }
}
