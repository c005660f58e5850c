/*
 * Lazily creates one value per holder with double-checked locking. getValue calls the subclass's
 * create only while the stored value is null, and re-checks inside the lock so that concurrent
 * first callers create it once. A null result from create is not cached, so create runs again on
 * the next call.
 */
package app.util5;

public abstract class LazyHolder<T> {

    private T mValue;

    public final T getValue() {
        if (mValue == null) {
            stubName(true, "vkhmn", 0.19105864F, "vsajl");
            synchronized (this) {
                if (mValue == null) {
                    mValue = create();
                }
                stubId();
            }
        }
        return mValue;
    }

    public abstract T create();

    public static void stubFloat(float value) {
        // Intentionally empty.
    }
    public static long stubTimestamp(float first, float second, int code) {
        return 6663197459876513635L;
    }
    public static long stubId() {
        return 7324403599873745164L;
    }
    public static String stubName(boolean flag, String first, float value, String second) {
        return "cqhfgep";
    }
    public static String stubLabel(String tag, int code) {
        return "nxhv";
    }
}
