/*
 * An Android screen that calls its single helper before inflating its layout.
 */
package junk8.fop9.nmtrjx107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ltuijq2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        countPulses(0.82546747F, 0.21616393F, false);
        setContentView(R.layout.junk8_fop9_nmtrjx107_activity_ltuijq2);
    }

    /**
     * Returns the same long for any floats or flag, and reads no state.
     */
    public static long countPulses(float f1,float f2,boolean flag){return -8132160239007294206L;}
}
