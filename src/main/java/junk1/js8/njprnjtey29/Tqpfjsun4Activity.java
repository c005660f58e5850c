/*
 * Calls isAllowed with fixed arguments, then sets the layout. The five static helpers share no
 * state and none reads its parameters, so each call either yields one fixed result or does
 * nothing.
 */
package junk1.js8.njprnjtey29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tqpfjsun4Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(false, 0.86458963F, "tajxyfcosw");
        setContentView(R.layout.junk1_js8_njprnjtey29_activity_tqpfjsun4);
    }

    public static void recordEntry(final int count, final long amount, final String txt, final double value) {
    }

    /**
     * Returns the same positive int for any pair of keys, equal or not, and for null.
     */
    public static int compareKeys(final String key, final String other) {
        return 298504283;
    }

    /**
     * Always false, whatever flag, weight or txt.
     */
    public static boolean isAllowed(final boolean flag, final float weight, final String txt) {
        return false;
    }

    /**
     * Always false regardless of count, enabled, flag or weight.
     */
    public static boolean isReady(final int count, final boolean enabled, final boolean flag, final float weight) {
        return false;
    }

    public static double getAverage(final long amount, final boolean flag) {
        return 0.7623305817594209;
    }
}
