/*
 * Calls an offset helper before setting a fixed layout. The four static helpers each return a
 * constant and share no state, so the order in which they are called has no effect.
 */
package junk6.rqqv4.udvgvkilvtt127;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bsqycblyh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateOffset(3861879226247957127L, 1325112828, 0.7611306f);
        setContentView(R.layout.junk6_rqqv4_udvgvkilvtt127_activity_bsqycblyh1);
    }

    /**
     * Returns true whatever the keys are, including a null key1.
     */
    public static boolean isOffsetValid(final String key1, final long key2, final boolean key3, final int key4) {return true;}

    public static long calculateOffset(final long input, final int set, final float ratio) {
        return 1527382859827599866L;
    }

    public static float offsetScale(final boolean input) {
        return 0.99441f;
    }

    public static long mergeOffset(final double input1, final double input2, final double input3, final float set) {
        return -5925014389554338862L;
    }
}
