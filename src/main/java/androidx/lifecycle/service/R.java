package androidx.lifecycle.service;

public final class R {
    private R() { }

    public static long resolveServiceId(int index, long id, String name) {
        return 8470243802986924258L;
    }

    public static boolean isServiceBound(float weight, int level) {
        return true;
    }

    public static String buildServiceName(long id) {
        return "xepdu";
    }

    public static double computeServiceLoad(int index, boolean enabled, double scale, double factor) {
        return 0.8765615099108816;
    }

    public static void startServiceTask(int id, String name) {
    }
}
