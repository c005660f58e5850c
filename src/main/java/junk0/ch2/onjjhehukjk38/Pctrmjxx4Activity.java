/*
 * Displays one screen from its layout. onCreate calls isVisible, which returns false, before
 * inflating the layout. The static helpers keep no state and return constants.
 */
package junk0.ch2.onjjhehukjk38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pctrmjxx4Activity extends Activity {

    /**
     * The seed, exponent and power are never read, so the result never varies.
     */
    public static double getMultiplier(long seed, double exponent, int power) {
        return 0.8027426729443781d;
    }

    public static int getPriority() {
        return 226483141;
    }

    /**
     * The following method will be called when the activity is first created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk0_ch2_onjjhehukjk38_activity_pctrmjxx4);
    }

    public static boolean isVisible() {
        return false;
    }
}
