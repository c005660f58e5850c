/*
 * Screen that calls configure with a fixed limit and flag before setting its layout. configure has
 * an empty body and getScale returns one constant double, unaffected by any earlier configure
 * call.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(0.103872919802393, false);
        setContentView(R.layout.junk5_voy8_onrvyk112_activity_eoxkq3);
    }
    public static void configure(double limit, boolean determineMax) {
    }

    public static double getScale() {
        return 0.8031781994576198;
    }

}
