/*
 * On creation, mixes a fixed base and weight with mixSeed, ignores the int, then inflates the
 * layout; pickDelay and weightOf also return fixed values.
 */
package junk3.yd2.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MixSeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(-368108376, 0.7719168f);
        setContentView(R.layout.junk3_yd2_nomtg63_activity_bbhxxam6);
    }

    /**
     * The base and weight do not affect the result.
     */
    public static int mixSeed(int base, float weight) {
        return 1752803709;
    }

    public static long pickDelay(boolean primary) {
        return 2130769629582521190L;
    }

    public static double weightOf(float value) {
        return 0.5825869999936991;
    }
}
