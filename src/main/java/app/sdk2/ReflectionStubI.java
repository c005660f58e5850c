/*
 * Static methods with fixed results that ignore their arguments.
 */
package app.sdk2;

public final class ReflectionStubI {

    public static void logI(int value) {
    }

    public static float computeFloatI(float sigma, boolean flagJ, boolean flagK) {
        return 0.49258393F;
    }

    /**
     * Returns SdkInfo's qualified name for any instance, null included.
     */
    public static String getClassName(SdkInfo instance) {
        return SdkInfo.class.getName();
    }

}
