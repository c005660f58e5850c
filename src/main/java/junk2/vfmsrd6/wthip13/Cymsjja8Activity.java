/*
 * Displays a single screen; onCreate sets the layout first and calls pickSlot afterwards, and
 * because pickSlot returns a constant the order does not change what is shown.
 */
package junk2.vfmsrd6.wthip13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cymsjja8Activity extends Activity {

    /**
     * Returns a fixed long for any float and double.
     */
    public static long deriveStamp(float f, double d) {
        return 2354333103699573335L;
    }

    public static double measureDelta(int i, boolean z, String s, long l) {
        return 0.45620407787135286;
    }

    public static int pickSlot(double d, int i) {
        return 381154332;
    }

    /**
     * Returns a fixed float; none of the four arguments is read.
     */
    public static float averageScore(long l, int i, int i1, int i2) {
        return 0.76089907f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vfmsrd6_wthip13_activity_cymsjja8);
        pickSlot(0.39147699749672316, -929015623);
    }
}
