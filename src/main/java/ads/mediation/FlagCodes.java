/*
 * Returns one fixed code; neither the flag nor the index changes it.
 */
package ads.mediation;

public final class FlagCodes {

    public static int getFlagCode(boolean flag, int index) {
        return -1377104732;
    }
}
