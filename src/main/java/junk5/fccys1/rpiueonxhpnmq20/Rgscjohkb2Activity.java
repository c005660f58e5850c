/*
 * Shows one screen from its layout resource, then calls computeChecksum with literal arguments and
 * keeps no result.
 */
package junk5.fccys1.rpiueonxhpnmq20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rgscjohkb2Activity extends Activity {
    /**
     * Returns one fixed long; none of the four parameters is read.
     */
    public static long computeChecksum(long seed, double factor, String text, float scale) {
        return -8612917778315188258L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fccys1_rpiueonxhpnmq20_activity_rgscjohkb2);
        computeChecksum(5919163194417413253L, 0.4595474198055012, "cik", 0.010925591f);
    }

}
