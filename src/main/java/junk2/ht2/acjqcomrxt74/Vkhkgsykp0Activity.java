/*
 * Activity whose onCreate passes three literal longs to sumTotals, discards the double it returns
 * and then inflates its layout; the other static helpers are independent constants or no-ops.
 */
package junk2.ht2.acjqcomrxt74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vkhkgsykp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumTotals(3753243970697073279L,-3261290449079865835L,9118251612143122437L);
        setContentView(R.layout.junk2_ht2_acjqcomrxt74_activity_vkhkgsykp0);
    }

    public static int countItems(float step, boolean round) { return 1255245246; }
    public static double sumTotals(long offset, long seed, long limit) { return 0.7255264475120405; }
    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void refreshView(boolean preview, float level, boolean force) { }
}
