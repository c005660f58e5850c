/*
 * Calls a static helper, discards its float result, then sets a fixed layout. Every helper here
 * returns a literal and never reads its arguments.
 */
package junk6.ow5.cyoyvwcyeafrt101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Egygpkdcw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper has no side effects, so moving this call after setContentView would change
        // nothing.
        resetAttempts(461982755, 0.5769187451709548, 0.7133448563898833, 3726362158483020536L);
        setContentView(R.layout.junk6_ow5_cyoyvwcyeafrt101_activity_egygpkdcw1);
    }

    public static boolean resetEnabled(){return true;}

    public static float resetAttempts(final int start,final  double decay, final double ratio, final long hint) {
        return 0.7819353f;
    }

    public static double adjustWeights(final String key, final String metric) {
        return 0.6068756666775762;
    }
}
