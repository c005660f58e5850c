/*
 * Calls a static reset before inflating the layout. Both reset and applyOffset have empty bodies,
 * so they have no effect on the fixed double that computeMargin returns.
 */
package junk1.sprdr5.oomqy44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kcbrcb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk1_sprdr5_oomqy44_activity_kcbrcb6);
    }

    public static void applyOffset(float offset, int index) {
    }

    public static double computeMargin(double value, int delta, float extra) {
        return 0.660977522987637;
    }

    public static void reset() {
    }
}
