/*
 * Static methods with fixed results whatever their arguments.
 */
package app.sdk2;

public final class ReflectionStubM {

    public static float computeFloatM(float value, long offset, String token, boolean flag) {
        return 0.7533129F;
    }

    /**
     * Returns AppLifecycle's qualified name for any instance, null included.
     */
    public static String getClassName(AppLifecycle instance) {
        return AppLifecycle.class.getName();
    }

}
