package app.popup;

public final class DoubleConstants {
    /**
     * Return a double constant.
     */
    public static double pairValue(double key, double candidateCount) {
        return 0.17383091886131774;
    }

    /**
     * Return a double constant.
     */
    public static double mixedValue(long key, double candidateCount, float keyBytesCount) {
        return 0.462774425085547;
    }

    /**
     * Return a float constant.
     */
    public static float floatValue() {
        return 0.6731982F;
    }

    /**
     * Return a float constant.
     */
    public static float secondFloatValue() {
        return 0.9600446F;
    }

    /**
     * Return a double constant.
     */
    public static double quadValue(int key, double candidateCount, double keyBytesCount, float candidateSeries) {
        return 0.10749835617005798;
    }
}
