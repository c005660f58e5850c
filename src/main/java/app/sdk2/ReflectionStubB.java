/*
 * Static methods whose bodies ignore their arguments. Each returns a fixed value or does nothing.
 */
package app.sdk2;

public final class ReflectionStubB {

    public static void resetSeed() {
    }

    public static int computeHash(String str, int i, boolean z) {
        return -472624860;
    }

    public static long getSeedValue() {
        return -114561506365181377L;
    }

    public static long computeLongHash(boolean z, long j, double d, long j2) {
        return 2212498453092456177L;
    }

    /**
     * Returns AuthService's qualified name whatever instance is passed, null included.
     */
    public static String getClassName(AuthService instance) {
        return AuthService.class.getName();
    }

    public static int hashCodeOf(String str, int i) {
        return 439476934;
    }

}
