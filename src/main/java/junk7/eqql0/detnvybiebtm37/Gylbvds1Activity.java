/*
 * An Android screen that calls a static helper with an empty body during onCreate before inflating
 * its layout, while the remaining static helpers return fixed values regardless of input.
 */
package junk7.eqql0.detnvybiebtm37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gylbvds1Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTiming((int)339653155, (long)4846089101271519884L);
        setContentView(R.layout.junk7_eqql0_detnvybiebtm37_activity_gylbvds1);
    }
    public static long scaleToLong(float total) {
        return (long)-375211269977000508L;
    }
    /**
     * The body is empty, so the call in onCreate changes no state and cannot throw.
     */
    public static void applyTiming(int weight, long level) {
    }
    public static double sampleDouble() {
        return (double)0.06606848383105435;
    }
    /**
     * Returns true for any seed, including NaN.
     */
    public static boolean checkThreshold(float seed) {
        return (boolean)true;
    }
}
