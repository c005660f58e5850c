/*
 * Calls scaleValue, then sets the layout. scaleValue and getHint each return a literal that does
 * not depend on the argument.
 */
package junk1.js8.njprnjtey29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Adgxvn0Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.5010361028338061);
        setContentView(R.layout.junk1_js8_njprnjtey29_activity_adgxvn0);
    }

    /**
     * Gives the same double for any value, NaN and infinities included.
     */
    public static double scaleValue(final double value) {
        return 0.5656613523281017;
    }

    public static String getHint(final boolean flag) {
        return "pwvm";
    }
}
