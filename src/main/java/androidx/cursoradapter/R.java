package androidx.cursoradapter;

public final class R {
    private R() { }

    public static int resolveCursorColumn(long id, String name) {
        return -64506572;
    }

    public static long computeCursorOffset(double ratio, long position, String name) {
        return 6181959443334876587L;
    }

    public static long getCursorMarker(boolean enabled) {
        return -5285806023623366732L;
    }

    public static void refreshCursorState(long position) {
    }
}
