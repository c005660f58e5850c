/*
 * Static methods that do nothing, plus one that returns a fixed fraction for any input.
 */
package ad.loader;

public final class StubHelper {
    
    public static void prepare() {
    }
    
    public static void configure(double value, boolean enabled, int count) {
    }

    public static float computeFraction(long value) {
        return 0.16059762F;
    }
}
