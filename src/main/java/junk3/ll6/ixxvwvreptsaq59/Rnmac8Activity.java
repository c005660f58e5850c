/*
 * An Android screen that evaluates a static eligibility check and then inflates its layout. The
 * check keeps no state.
 */
package junk3.ll6.ixxvwvreptsaq59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rnmac8Activity extends Activity {

    /**
     * Yields false for every combination of arguments.
     */
    public static boolean isEligible(float factor, double value, long time, String text) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(0.32785273f, 0.32273021519553424, -8873041294454426164L, "ivhjgciq");
        setContentView(R.layout.junk3_ll6_ixxvwvreptsaq59_activity_rnmac8);
    }

}
