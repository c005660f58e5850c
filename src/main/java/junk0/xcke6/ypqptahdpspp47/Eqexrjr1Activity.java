/*
 * Computes an offset that is discarded, then shows one fixed layout. computeOffset returns the
 * same long for any seed, label or factor.
 */
package junk0.xcke6.ypqptahdpspp47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eqexrjr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Eqexrjr1Activity.computeOffset(0.31458735F, "xxxrfiawul", 0.9885211F);

        setContentView(R.layout.junk0_xcke6_ypqptahdpspp47_activity_eqexrjr1);
    }

    public static long computeOffset(float seed, String label, float factor) {
        return -187481777302025389L;
    }
}
