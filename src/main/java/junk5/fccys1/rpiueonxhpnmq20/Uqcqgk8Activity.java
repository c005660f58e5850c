/*
 * Shows one screen from its layout resource, then calls scoreValue with literal arguments and
 * ignores the int it returns.
 */
package junk5.fccys1.rpiueonxhpnmq20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uqcqgk8Activity extends Activity {
    public static long measureSpan(double start, double end, float scale, boolean flag) {
        return 3391183093902244542L;
    }

    public static boolean isSupported() {
        return false;
    }

    /**
     * Returns the same negative int whatever the flag, the two doubles and the count are.
     */
    public static int scoreValue(boolean flag, double first, double second, int count) {
        return -890217335;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fccys1_rpiueonxhpnmq20_activity_uqcqgk8);
        scoreValue(true, 0.8354310699869654, 0.6747792953570159, 814784721);
    }

}
