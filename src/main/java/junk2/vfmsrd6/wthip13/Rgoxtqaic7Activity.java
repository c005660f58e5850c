/*
 * Displays a single screen; onCreate sets the layout first and then calls scaleRange with literal
 * arguments.
 */
package junk2.vfmsrd6.wthip13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rgoxtqaic7Activity extends Activity {

    /**
     * Returns a fixed long; none of the seed inputs influences it.
     */
    public static long mixSeed(long l, int i, float f) {
        return 1586908751898506890L;
    }

    public static double estimateSpan(boolean z, float f, float f1) {
        return 0.16877091060028737;
    }

    /**
     * Empty body; none of its arguments has an effect.
     */
    public static void flushBuffer(double d, double d1, boolean z) {
    }

    /**
     * Sums two negative constants to -1970588113, which is still above Integer.MIN_VALUE, so the
     * addition does not wrap.
     */
    public static int readFlags() {
        return -1625314208 + -345273905;
    }

    public static float scaleRange(int i, String s, double d, String s1) {
        return 0.4370666f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vfmsrd6_wthip13_activity_rgoxtqaic7);
        scaleRange(-1507646570, "rwexaekovj", 0.15515041791446038, "ygoyut");
    }
}
