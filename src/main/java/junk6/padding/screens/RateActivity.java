/*
 * Screen that calls computeRate with fixed ints, a string and a long before inflating its layout;
 * computeRate returns one constant float and its result is discarded.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(372659986, "jlddvyvs", -6203170220343255020L, 482002998);
        setContentView(R.layout.junk6_bkerb0_ycllupnblwdikf35_activity_grysakp5);
    }
    public static float computeRate(int min, String count, long step, int ratio) {
        return 0.6075658f;
    }

}
