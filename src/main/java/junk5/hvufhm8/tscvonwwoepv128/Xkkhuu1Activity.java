/*
 * Shows one screen from its layout resource, then calls readBias and drops the float it returns.
 */
package junk5.hvufhm8.tscvonwwoepv128;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xkkhuu1Activity extends Activity {
    public static float computeAlpha(String text, double value, boolean first, boolean second) {
        return 0.13663173F;
    }

    public static float deriveFactor(boolean first, String text, float scale, boolean second) {
        return 0.3998947F;
    }

    /**
     * Answers true even when value lies outside min to max or when min exceeds max, since no
     * comparison is made.
     */
    public static boolean checkRange(long value, long min, long max, double tolerance) {
        return true;
    }

    /**
     * Returns one fixed negative long; no clock is read.
     */
    public static long readDeadline() {
        return -5639212178510216728L;
    }

    public static float readBias() {
        return 0.3875506F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hvufhm8_tscvonwwoepv128_activity_xkkhuu1);
        readBias();
    }

}
