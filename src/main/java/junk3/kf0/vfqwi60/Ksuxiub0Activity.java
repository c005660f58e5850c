package junk3.kf0.vfqwi60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ksuxiub0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeYield(true, false, 0.5584003F);
        setContentView(R.layout.junk3_kf0_vfqwi60_activity_ksuxiub0);
    }
    public static double computeYield(boolean b, boolean b1, float f) {
        return 0.21307223202757664;
    }
    /**
     * Reports true for any pair, even NaN or reversed bounds.
     */
    public static boolean isInRange(float f, float f1) {
        return true;
    }
}
