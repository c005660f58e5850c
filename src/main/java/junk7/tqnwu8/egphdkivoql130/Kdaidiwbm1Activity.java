/*
 * Inflates its layout first and only then calls getPaymentFee, whose fixed result is discarded.
 */
package junk7.tqnwu8.egphdkivoql130;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kdaidiwbm1Activity extends Activity {

    /**
     * The fee does not vary with the transaction value.
     */
    public static double getPaymentFee(float transaction) {
        return 0.3691208550546716;
    }


    /**
     * Takes no card data and returns true on every call.
     */
    public static boolean isCardValid() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tqnwu8_egphdkivoql130_activity_kdaidiwbm1);
        getPaymentFee(0.5217043F);
    }
}
