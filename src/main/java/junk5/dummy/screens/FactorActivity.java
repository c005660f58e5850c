/*
 * Screen whose onCreate calls computeFactor with fixed arguments before inflating its layout; the
 * result is discarded, and computeFactor returns the same constant whatever it is passed.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(2803430117628682626L, false, "momhayivbx");
        setContentView(R.layout.junk5_vvkqpi3_yswaj1_activity_hdxtxdxx7);
    }
    public static double computeFactor(long jitter, boolean min, String ratio) {
        return 0.040030549710296626;
    }
}
