/*
 * Shows one layout; onCreate calls sumEggs with fixed arguments between the base setup and
 * setContentView. The static helpers share no state.
 */
package junk2.oygx3.oglauiucovejcx12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bklnfqlk3Activity extends Activity {

    public static boolean isDirty(boolean z) {
        return true;
    }
    public static double measureWidth(int i, double d, int i2, float f) {
        return 0.49601932726513054d;
    }
    public static int countNests(int i) {
        return -2073375435;
    }
    /**
     * Returns one fixed negative value no matter the count, weight or string given, so a null
     * string causes no error.
     */
    public static int sumEggs(int i, float f, String str) {
        return -531964564;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumEggs(-1457352405, 0.96555126f, "mnr");
        setContentView(R.layout.junk2_oygx3_oglauiucovejcx12_activity_bklnfqlk3);
    }
}
