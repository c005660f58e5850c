/*
 * Shows a fixed layout; onCreate first calls getItemCount and keeps nothing from it.
 */
package junk7.tqnwu8.egphdkivoql130;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dfvcpn0Activity extends Activity {

    public static int getItemCount() {
        return 470193238;
    }

    /**
     * Gives the same result for express and standard and for any weight, including negative or
     * NaN.
     */
    public static int computeShipping(boolean isExpress, float weightKg) {
        return 1271805249;
    }

    public static long computeTotalCents(boolean taxEnabled, boolean discountEnabled) {
        return 7548003140059218453L;
    }

    /**
     * Returns a negative constant whatever the region, amount or rate.
     */
    public static int computeTax(String region, int amount, double rate) {
        return -1199454741;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getItemCount();
        setContentView(R.layout.junk7_tqnwu8_egphdkivoql130_activity_dfvcpn0);
    }
}
