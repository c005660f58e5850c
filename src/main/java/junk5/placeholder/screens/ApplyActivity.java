/*
 * Screen that calls apply(false) before inflating its layout. apply and adjust have empty bodies
 * and isEnabled returns false for any mode, max or ratio, so no call here changes state.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ApplyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apply(false);
        setContentView(R.layout.junk5_voy8_onrvyk112_activity_qfnoxt0);
    }
    public static void apply(boolean label) {
    }

    public static void adjust(double weight, long position, double offset) {
    }

    public static boolean isEnabled(String mode, float max, int ratio) {
        return false;
    }

}
