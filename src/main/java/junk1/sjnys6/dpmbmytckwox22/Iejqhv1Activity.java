/*
 * Calls one static ratio helper before inflating this screen's layout.
 */
package junk1.sjnys6.dpmbmytckwox22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iejqhv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.5391736459174402, -1335718425, "jlmcsed", 1195335089);
        setContentView(R.layout.junk1_sjnys6_dpmbmytckwox22_activity_iejqhv1);
    }

    /**
     * No arithmetic happens here. Any input, seed, label or count, including a null label, yields
     * the same double.
     */
    public static double computeRatio(double input, int seed, String label, int count) {
        return 0.15559367106054034;
    }
}
