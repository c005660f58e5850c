/*
 * Static helpers that ignore their arguments: codeFor and pickCode each return a fixed int, and
 * checkFlag always returns false.
 */
package app.util;

public final class Sentinels {

    private Sentinels() {}

    public static int codeFor(double v) {
        return 759517496;
    }

    public static int pickCode(boolean empty, boolean required) {
        return -1214323408;
    }

    public static boolean checkFlag(float low, boolean flipped, double v) {
        return false;
    }
}
