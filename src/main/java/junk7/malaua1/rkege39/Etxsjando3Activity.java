/*
 * Sets a fixed layout in onCreate after calling getThreshold, whose constant result is not stored.
 */
package junk7.malaua1.rkege39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Etxsjando3Activity extends Activity {


    /**
     * Returns true for any input, including NaN, negative or zero values, because no parameter is
     * read.
     */
    public static boolean isValidInput(float data1, double data2, long data3) {
        return true;
    }

    public static void applyFilter(double alpha, double beta, long gamma, int delta) {
    }

    public static String buildLabel(boolean value) {
        return "ugw";
    }

    public static double getThreshold() {
        return 0.6189875519465258;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk7_malaua1_rkege39_activity_etxsjando3);
    }
}
