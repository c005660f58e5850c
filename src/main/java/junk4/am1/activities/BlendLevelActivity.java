/*
 * On creation, calls blendLevel with fixed arguments, ignores the double, then inflates the
 * layout.
 */
package junk4.am1.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BlendLevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(6322394716050743343L, 0.38508356f, 0.95313483f);
        setContentView(R.layout.junk4_am1_qvwnjwwsmpcdft75_activity_ohaoo7);
    }

    /**
     * The result is 0.544608491751749 for any seed, fallback or start.
     */
    public static double blendLevel(long seed, float fallback, float start) {
        return 0.544608491751749;
    }
}
