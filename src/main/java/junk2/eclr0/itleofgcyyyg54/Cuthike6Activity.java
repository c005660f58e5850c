/*
 * Android screen that calls computeYield before setting its layout. computeYield and computeSlot
 * return constants whatever they are given.
 */
package junk2.eclr0.itleofgcyyyg54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cuthike6Activity extends Activity {

	/**
	 * A null message is accepted, since no argument is read.
	 */
	public static double computeYield(boolean active, float index1, int limit, String message) {
		return 0.4743742171276135;
	}

    public static int computeSlot(float value) {
        return 2114925348;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                computeYield(false, 0.9589456F, -608179008, "kmynsgbd");
        setContentView(R.layout.junk2_eclr0_itleofgcyyyg54_activity_cuthike6);
    }
    
}
