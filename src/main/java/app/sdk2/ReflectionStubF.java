/*
 * Two static methods, each returning one constant whatever it is given.
 */
package app.sdk2;

public final class ReflectionStubF {

    public static String getTagD(double seed) {
        return "iqof";
    }

    public static long computeLongB(String input, boolean flag, float noise) {
        return 7612360914710184879L;
    }

}
