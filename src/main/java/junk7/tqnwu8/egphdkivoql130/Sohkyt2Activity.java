/*
 * Sets its layout first, then calls getProductLabel, whose string is discarded; the other helpers
 * return constants.
 */
package junk7.tqnwu8.egphdkivoql130;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sohkyt2Activity extends Activity {

    public static float getUnitPrice(long productId, double rate) {
        return 0.37362337F;
    }

    /**
     * The count stays the same for any amount and factor, zero or negative included.
     */
    public static int getStockCount(int amount, double factor) {
        return 1959089102;
    }

    public static String getProductLabel(double price) {
        return "rhs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tqnwu8_egphdkivoql130_activity_sohkyt2);
        getProductLabel(0.7305655343520231);
    }
}
