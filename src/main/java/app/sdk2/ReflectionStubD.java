/*
 * Static methods that ignore their inputs and return constants; isReady yields true for any input.
 */
package app.sdk2;

public final class ReflectionStubD {

    public static boolean isReady(int input, int limit, float ratio, long timeout) {
        return true;
    }

    public static int computeIntA(double value, int times) {
        return 217564075;
    }

    public static long computeLongA(double offset, int shift, float ratio,
                                    float noise) {
        return 5674816784568235160L;
    }

    /**
     * Returns RequestClient's qualified name for any instance, null included.
     */
    public static String getClassName(RequestClient instance) {
        return RequestClient.class.getName();
    }

}
