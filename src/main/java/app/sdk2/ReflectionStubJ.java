/*
 * Static methods whose results never depend on their arguments; isEmptyJ is false for every input,
 * null included.
 */
package app.sdk2;

public final class ReflectionStubJ {

    public static String getNameJ() {
        return "kxeuwvrigv";
    }

    public static boolean isEmptyJ(String input) {
        return false;
    }

    public static double computeDoubleJ(String seedB, float noise, double factorB, long shift) {
        return 0.08939102397304832;
    }

    /**
     * Returns ConfigService's qualified name for any instance, null included.
     */
    public static String getClassName(ConfigService instance) {
        return ConfigService.class.getName();
    }

}
