/*
 * Screen that calls estimate with fixed arguments on creation, discards the result, then inflates
 * its layout; estimate returns one constant whatever it is passed, and prepare has an empty body.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EstimateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimate(0.9500179870029395, "veqx", 396931390, -9213258943827790276L);
        setContentView(R.layout.junk5_vvkqpi3_yswaj1_activity_lixdkh4);
    }
    public static void prepare(long offset, float max, long step) {
    }

    public static double estimate(double max, String step, int min, long ratio) {
        return 0.07432361174570523;
    }

}
