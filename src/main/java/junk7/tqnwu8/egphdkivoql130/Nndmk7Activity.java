/*
 * Inflates a fixed layout after calling calculateInvoiceTotal, whose result is dropped.
 */
package junk7.tqnwu8.egphdkivoql130;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nndmk7Activity extends Activity {

    /**
     * Does not add base and extra; for 0.702662 and 0.015237093 it still returns the same
     * constant.
     */
    public static double calculateInvoiceTotal(float base, float extra) {
        return 0.1777409772834786;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateInvoiceTotal(0.702662F, 0.015237093F);
        setContentView(R.layout.junk7_tqnwu8_egphdkivoql130_activity_nndmk7);
    }
}
