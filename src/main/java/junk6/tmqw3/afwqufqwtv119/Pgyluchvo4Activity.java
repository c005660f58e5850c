/*
 * Calls a bias helper before setting a fixed layout. Each bias helper either returns a constant
 * or, like applyBias, does nothing, so they share no state and need no call order.
 */
package junk6.tmqw3.afwqufqwtv119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pgyluchvo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateBias(true);
        setContentView(R.layout.junk6_tmqw3_afwqufqwtv119_activity_pgyluchvo4);
    }

    public static float calculateBias(final boolean s) {
        return 0.6734316F;
    }


    public static void applyBias(final boolean key1, final boolean key2, final boolean key3, final float key4){}

    public static long biasSeed(final boolean change, final String sign, final double factor) {
        return -4337496861449837999L;
    }

    public static float textBias(final String key1, final String key2, final int i, final int k) {
        return 0.663825F;
    }

    /**
     * Returns the same float for any difficulty, NaN or infinity included.
     */
    public static float difficultyBias(final float difficulty) {
        return 0.83559316F;
    }
}
