package app.popup;

public final class FloatConstants {
    /**
     * Return a float constant.
     */
    public static float value(long key, int candidateCount, long keyBytesCount) {
        return 0.36247456F;
    }
}
