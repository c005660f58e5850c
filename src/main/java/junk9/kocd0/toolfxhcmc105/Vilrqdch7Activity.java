/*
 * Calls resetState before inflating its layout; resetState has an empty body, so the scale and
 * enabled flag passed to it change nothing.
 */
package junk9.kocd0.toolfxhcmc105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vilrqdch7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState(0.68425894F, false);
        setContentView(R.layout.junk9_kocd0_toolfxhcmc105_activity_vilrqdch7);
    }

    public static void resetState(float scale, boolean enabled) {
    }
}
