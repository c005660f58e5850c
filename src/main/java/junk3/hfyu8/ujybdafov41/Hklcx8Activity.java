/*
 * Android screen that inflates its layout and then calls weightOf, which returns the same float
 * for any label and base.
 */
package junk3.hfyu8.ujybdafov41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hklcx8Activity extends Activity {
    public static float weightOf(String label, float base) { return 0.4312927f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hfyu8_ujybdafov41_activity_hklcx8);
        weightOf("ybj", 0.006439984f);
    }
}
