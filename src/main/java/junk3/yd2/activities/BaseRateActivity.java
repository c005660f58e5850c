/*
 * Inflates its layout on creation; its three static helpers return fixed values and read no state,
 * so the order in which they are called does not matter.
 */
package junk3.yd2.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BaseRateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_yd2_nomtg63_activity_ckasacaat8);
    }

    public static double baseRate() {
        return 0.7934970590203155;
    }

    public static long toTicks(double weight) {
        return 6090448150019292661L;
    }

    public static boolean hasPendingWork() {
        return false;
    }
}
