/*
 * Activity that calls isActive, which always returns true, discards that result and then inflates
 * its layout; weightOf returns one fixed float whatever flag it gets.
 */
package junk2.kmdn0.ppvalqb16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jaaewa3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk2_kmdn0_ppvalqb16_activity_jaaewa3);
    }

    public static float weightOf(boolean active) { return 0.39820868F; }
    public static boolean isActive() { return true; }
}
