/*
 * Calls sumWeight with one double and three longs before inflating the layout; sumWeight and
 * describeState each return a fixed value that no argument changes.
 */
package junk5.ul6.jinnlwdybwph10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mbfec1Activity extends Activity {
    public static String describeState(boolean enabled, int offset) { return "gpkfxpk"; }

    /**
     * Large positive and negative longs cannot overflow here because nothing is added.
     */
    public static float sumWeight(double weight, long baseline, long seed, long stamp) { return 0.09663224f; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sumWeight(0.1084818343310261, -3033935377911805505L, 3413741247705893899L, 808953274828864020L);
        setContentView(R.layout.junk5_ul6_jinnlwdybwph10_activity_mbfec1);
    }
}
