/*
 * Single static method that returns a fixed constant whatever its arguments.
 */
package jsbridge;

public final class Numbers {

    public static double computeFactor(int n, boolean flip, int offset) {
        return 0.94998939357643;
    }
}
