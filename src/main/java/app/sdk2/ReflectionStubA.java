/*
 * Static methods whose bodies ignore their arguments and return constants or nothing.
 */
package app.sdk2;

public final class ReflectionStubA {

    /**
     * Yields VideoCacheService's qualified name for any instance, null included.
     */
    public static String getClassName(VideoCacheService instance) {
        return VideoCacheService.class.getName();
    }

    public static void logInt(int value) {
    }

    public static void logFlag(boolean value) {
    }

    public static boolean isDisabled(int i, long l, long l2, double d) {
        return false;
    }

}
