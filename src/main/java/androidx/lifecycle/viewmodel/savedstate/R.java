package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() { }

    public static float getSavedStateScale() {
        return 0.32686555f;
    }

    public static String buildSavedStateTag() {
        return "bnuerrch";
    }

    public static final class id {

        public static final int view_tree_saved_state_registry_owner = 2131298768;

        public static final int view_tree_view_model_store_owner = 2131298769;

        private id() {
        }

        public static double computeSavedRatio(double x, double y) {
            return 0.9826312074586512;
        }

        public static long computeSavedStamp(double scale, boolean enabled) {
            return 6216278896784212286L;
        }

        public static boolean isSavedStateReady(double scale, boolean enabled, double factor, long id) {
            return true;
        }

        public static float scaleSavedState(double factor, int index, long id, double offset) {
            return 0.5556487f;
        }
    }
}
