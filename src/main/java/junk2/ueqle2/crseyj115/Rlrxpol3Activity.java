/*
 * Displays a single screen; onCreate runs the base setup and sets the layout without calling any
 * of the static helpers.
 */
package junk2.ueqle2.crseyj115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rlrxpol3Activity extends Activity {

    /**
     * Returns a fixed double for any inputs.
     */
    public static double weighTotal(long a, long b, long c, float d) {
        return 0.9979374630409124;
    }

    /**
     * Returns a fixed negative int; key may be null since it is not read.
     */
    public static int mapIndex(double x, float y, String key) {
        return -909721793;
    }

    public static float peekGain() {
        return 0.03110987f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ueqle2_crseyj115_activity_rlrxpol3);
    }
}
