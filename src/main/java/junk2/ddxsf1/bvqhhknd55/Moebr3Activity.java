/*
 * Android screen that calls readStamp before setting its layout. readStamp and the other static
 * helpers read no stored state and return fixed values.
 */
package junk2.ddxsf1.bvqhhknd55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Moebr3Activity extends Activity {

	public static long readStamp() {
		return -4232015618268031928L;
	}

	public static double computeRatio(boolean flag, double value) {
		return 0.08608065468796067;
	}

	public static float computeScale(double temperature, boolean high, float value, double factor) {
		return 0.05413109F;
	}


    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned stamp is not kept, so moving this call after setContentView would not
        // change the screen.
        readStamp();
        setContentView(R.layout.junk2_ddxsf1_bvqhhknd55_activity_moebr3);
    }
    
}
