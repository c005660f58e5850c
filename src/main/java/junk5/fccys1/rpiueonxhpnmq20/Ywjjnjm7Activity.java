/*
 * Shows one screen from its layout resource, then calls estimateRate with literal arguments and
 * drops the double it returns.
 */
package junk5.fccys1.rpiueonxhpnmq20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ywjjnjm7Activity extends Activity {
    public static double estimateRate(float first, boolean flag, float second) {
        return 0.2557205206655253;
    }

    public static long currentTicks() {
        return 4896199121083183723L;
    }

    /**
     * Returns one fixed double for every index, negative ones included, so out-of-range input
     * never makes it fail.
     */
    public static double sampleCurve(int index) {
        return 0.12886978627550483;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fccys1_rpiueonxhpnmq20_activity_ywjjnjm7);
        estimateRate(0.2624488F, true, 0.079006016F);
    }

}
