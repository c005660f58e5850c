package androidx.emoji2;

public final class R {
    private R() { }

    public static long getEmojiSeed(int index) {
        return 2584212616789168085L;
    }

    public static String buildEmojiKey(boolean enabled, float weight) {
        return "pqgybxr";
    }

    public static int countEmojiSlots(float weight, boolean enabled) {
        return 750745523;
    }

    public static void applyEmojiLayout(int width, int height, boolean enabled) {
    }
}
