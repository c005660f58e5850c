/*
 * Inflates a fixed layout after calling isCheckoutReady, whose result does not gate anything.
 */
package junk7.tqnwu8.egphdkivoql130;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fixcav3Activity extends Activity {

    /**
     * Returns true even when cartValid is false.
     */
    public static boolean isCheckoutReady(boolean cartValid) {
        return true;
    }

    /**
     * Empty body, so no session id is written anywhere.
     */
    public static void logCheckout(String sessionId) {
    }

    /**
     * Does not combine its three inputs; the total is a constant.
     */
    public static float getTotalPrice(double basePrice, float taxRate, float shippingFee) {
        return 0.6324918F;
    }

    public static int computeStatusCode(float status, String reason, double severity, float retryRate) {
        return 284074439;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCheckoutReady(true);
        setContentView(R.layout.junk7_tqnwu8_egphdkivoql130_activity_fixcav3);
    }
}
