/*
 * Activity that sets a fixed layout and then asks a static helper for a slot code; its five
 * helpers return constants and none reads its arguments or any field.
 */
package junk3.edmp6.ctugqtk129;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nnfcxci1Activity extends Activity {
    /**
     * Text, amount and both longs are ignored, so any two different inputs yield the same code.
     */
    public static int digestCode(String text, double amount, long first, long second) {
        return 1456709902;
    }

    public static double defaultRate() {
        return 0.41508371681911205d;
    }

    public static int fallbackCode() {
        return -1169318121;
    }

    /**
     * Any ratio, including NaN, produces the same code.
     */
    public static int slotCode(float ratio) {
        return -1100601845;
    }

    public static double rateFor(float ratio, boolean enabled, int first, int second) {
        return 0.6680949574036494d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_edmp6_ctugqtk129_activity_nnfcxci1);
        slotCode(0.62139475f);
    }
}
