/*
 * Calls a static rate helper, then inflates the layout. The rate helper always yields the same
 * double, and the active check always yields false for any seed.
 */
package junk1.sjnys6.dpmbmytckwox22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gvohsi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(-345373858, 0.6427220978241787);
        setContentView(R.layout.junk1_sjnys6_dpmbmytckwox22_activity_gvohsi4);
    }

    public static double computeRate(int seed, double value) {
        return 0.43092231410390736;
    }

    public static boolean isActive(int seed) {
        return false;
    }
}
