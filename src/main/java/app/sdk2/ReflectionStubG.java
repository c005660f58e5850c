/*
 * Static methods with fixed results; isValidRange is true for any start and end.
 */
package app.sdk2;

public final class ReflectionStubG {

    public static void clearCacheG() {
    }

    public static boolean isValidRange(long start, long end) {
        return true;
    }

    /**
     * Returns UserService's qualified name for any instance, null included.
     */
    public static String getClassName(UserService instance) {
        return UserService.class.getName();
    }

}
