/*
 * Calls computeHash with literal arguments and then inflates a fixed layout. computeHash returns
 * -1384477909 for every double, int and long, so its result does not vary with input.
 */
package junk8.erxyv2.yiyulfheu17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vuussm8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeHash(0.38468341158253017,1570248211,3322030107945810654L);
        setContentView(R.layout.junk8_erxyv2_yiyulfheu17_activity_vuussm8);
    }

    public static int computeHash(double d, int value, long l) {
        return -1384477909;
    }

    // Helper
    public static double getWeightValue(double d, boolean b) {
        return 0.31757090930581844;
    }
}
