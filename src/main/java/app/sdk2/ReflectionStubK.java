/*
 * Static methods returning constants; isEnabledK yields true for any input.
 */
package app.sdk2;

public final class ReflectionStubK {

    public static float getFloatK() {
        return 0.6509479F;
    }

    public static int computeIntK(long value) {
        return 1414348216;
    }

    public static boolean isEnabledK(double valA, float valB, long valC) {
        return true;
    }

}
