/*
 * Shows a fixed layout after calling confirmOrder, which does nothing with its arguments.
 */
package junk7.tqnwu8.egphdkivoql130;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ifdbe6Activity extends Activity {

    public static void confirmOrder(int orderId, long customerId, double amount) {
    }

    /**
     * Also has an empty body, so no order data leaves this method.
     */
    public static void sendOrder(int orderId, int customerId, long numer, int zero) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        confirmOrder(222396776, -1551523378826485616L, 0.3174493739916142);
        setContentView(R.layout.junk7_tqnwu8_egphdkivoql130_activity_ifdbe6);
    }
}
