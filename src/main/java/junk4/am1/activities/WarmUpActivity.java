/*
 * On creation, calls the empty warmUp method and then inflates the layout; the four remaining
 * helpers return fixed values whatever their inputs and share no state.
 */
package junk4.am1.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WarmUpActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk4_am1_qvwnjwwsmpcdft75_activity_rfktrs0);
    }

    public static void warmUp() {
    }

    /**
     * Returns false for every fallback, flag and total, NaN included.
     */
    public static boolean checkBounds(float fallback, boolean primary, float total) {
        return false;
    }

    public static long initialDelay() {
        return 5803665880226356751L;
    }

    public static double scaleByIndex(int offset, long seed) {
        return 0.9156594236516162;
    }

    /**
     * The format string is not read, so null is accepted.
     */
    public static double measureCost(boolean primary, boolean allowSkip, long timestamp, String format) {
        return 0.04531859842720931;
    }
}
