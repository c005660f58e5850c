/*
 * Returns a fixed float; flag, base and offset do not affect it.
 */
package ads.mediation;

public final class FloatHelper {

    public static float computeAverage(boolean flag, float base, int offset) {
        return 0.015953124F;
    }
}
