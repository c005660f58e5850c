/*
 * Shows one screen from its layout resource, then calls validateInput with literal arguments and
 * discards the boolean it returns.
 */
package junk5.fccys1.rpiueonxhpnmq20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lssigbbem4Activity extends Activity {
    public static boolean hasPending() {
        return false;
    }

    public static long convertToTicks(double value) {
        return 2397317566917438754L;
    }

    public static boolean isActive() {
        return false;
    }

    /**
     * Gives false for every combination of count, scale and flag, so the call in onCreate has no
     * effect on the screen.
     */
    public static boolean validateInput(int count, float scale, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fccys1_rpiueonxhpnmq20_activity_lssigbbem4);
        validateInput(1860241734, 0.4453888F, false);
    }

}
