package androidx.lifecycle.runtime;

public final class R {
    private R() { }

    public static long computeRuntimeStamp(int index, double scale, String tag) {
        return 5359145584283944677L;
    }

    public static final class id {

        public static final int view_tree_lifecycle_owner = 2131298767;

        private id() {
        }

        public static String buildRuntimeTag(long id, double scale, float weight, long offset) {
            return "lmefqyium";
        }

        public static String formatRuntimeId(double x, double y, double z) {
            return "mtdwuapkse";
        }

        public static long computeRuntimeKey(float weight, boolean enabled, float scale, int index) {
            return -1321656025713119246L;
        }

        public static double getRuntimeRatio(double factor, boolean enabled, String name) {
            return 0.5287902144634498;
        }

        public static boolean isRuntimeOwnerSet() {
            return true;
        }
    }
}
