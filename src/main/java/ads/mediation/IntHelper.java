/*
 * Returns one fixed index; none of the four arguments affects it.
 */
package ads.mediation;

public final class IntHelper {

    public static int computeIndex(boolean flag, double diff, int base, int offset) {
        return -1798305004;
    }
}
