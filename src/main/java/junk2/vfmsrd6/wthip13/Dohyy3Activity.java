/*
 * Displays a single screen; onCreate calls computeBalance once with literal values, then sets the
 * layout.
 */
package junk2.vfmsrd6.wthip13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dohyy3Activity extends Activity {

    /**
     * Returns a fixed float; text may be null and low need not be below high, since nothing is
     * checked.
     */
    public static float convertRatio(String text, float low, float high) {
        return 0.24819839f;
    }

    /**
     * Empty body; value, steps and limit are not stored.
     */
    public static void adjustRange(double value, int steps, float limit) {
    }

    public static int sumBucket(float a, float b, float c) {
        return 1127245460;
    }

    /**
     * Returns a fixed double for any inputs.
     */
    public static double computeBalance(double d, float f, long l, float f1) {
        return 0.32257587326436465;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBalance(0.5293406130916087, 0.9849118f, -8485013146373059404L, 0.4202829f);

        setContentView(R.layout.junk2_vfmsrd6_wthip13_activity_dohyy3);
    }
}
