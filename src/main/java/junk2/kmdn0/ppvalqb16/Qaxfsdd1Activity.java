/*
 * Activity that inflates its layout first and then calls pickIndex, whose fixed int result is
 * dropped; the helper reads none of its arguments.
 */
package junk2.kmdn0.ppvalqb16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qaxfsdd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kmdn0_ppvalqb16_activity_qaxfsdd1);
        pickIndex(928693929,true,0.3884067F);
    }

    public static int pickIndex(int span, boolean active, float increment) { return 626218775; }
}
