/*
 * Screen that calls getLevel in onCreate and inflates its layout; getLevel returns a constant, and
 * applyDelay does nothing.
 */
package junk7.lagqv0.vqijv78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Swmfdav4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getLevel(0.9249591f);
        setContentView(R.layout.junk7_lagqv0_vqijv78_activity_swmfdav4);
    }

    /**
     * Empty body, so no delay or wait occurs.
     */
    public static void applyDelay(double offset, long duration, boolean endFlag) {
    }

    public static int getLevel(float frequency) {
        return -328954537;
    }
}
