/*
 * Calls an empty check helper with a flag and a penalty, then sets a fixed layout.
 */
package junk6.tmqw3.afwqufqwtv119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bipie7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyCheck(true,688201432);
        setContentView(R.layout.junk6_tmqw3_afwqufqwtv119_activity_bipie7);
    }

    public static double checkRatio() { return 0.39210149120235616; }

    /**
     * Has no body, so the penalty passed during creation has no effect.
     */
    public static void applyCheck(final boolean check, final int penalty){}

    /**
     * Gives one float for any level, rank and seed.
     */
    public static float weighCheck(final double level, final int rank, final float seed) {
        return 0.8372467F;
    }
}
