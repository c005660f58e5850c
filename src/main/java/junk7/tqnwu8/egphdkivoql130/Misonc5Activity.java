/*
 * Shows a fixed layout; onCreate calls neither static helper.
 */
package junk7.tqnwu8.egphdkivoql130;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Misonc5Activity extends Activity {

    /**
     * Same receipt number for any base and success flag.
     */
    public static long getReceiptNumber(double base, boolean success) {
        return 5198280602643649284L;
    }

    /**
     * Reports true without any printing happening here.
     */
    public static boolean isPrinted() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tqnwu8_egphdkivoql130_activity_misonc5);
    }
}
