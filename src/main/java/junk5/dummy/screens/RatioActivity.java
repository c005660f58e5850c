/*
 * Screen that inflates its layout first and only then calls computeRatio with fixed arguments;
 * computeRatio returns a constant and touches no state, so swapping the two steps changes nothing.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vvkqpi3_yswaj1_activity_ntusynpq0);
        computeRatio(0.9211551971366799, 0.38333466719433396, "alnxc");
    }
    public static double computeRatio(double step, double total, String max) {
        return 0.7482322002275572;
    }

}
