/*
 * Screen that calls describe with fixed arguments, discards the string it returns, and inflates
 * its layout. describe returns one fixed string for any threshold or mode; getCount returns a
 * constant int.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DescribeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describe(1054884830, 0.5657652304615243);
        setContentView(R.layout.junk6_bkerb0_ycllupnblwdikf35_activity_rlbcwp1);
    }
    public static String describe(int threshold, double mode) {
        return "cyose";
    }
    public static int getCount() {
        return 744543659;
    }

}
