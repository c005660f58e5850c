/*
 * Android screen that calls computeBlend, which returns one constant for any inputs, before
 * setContentView loads its layout.
 */
package junk2.ddxsf1.bvqhhknd55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sodams0Activity extends Activity {

	public static double computeBlend(float ratio, boolean high, double index1, double index2) {
		return 0.8657824888633033;
	}

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must come first, because Activity requires the superclass onCreate to run or the
        // framework throws.
        super.onCreate(savedInstanceState);
                computeBlend(0.12261641F, false, 0.4384400951938705, 0.8253268200276318);
        setContentView(R.layout.junk2_ddxsf1_bvqhhknd55_activity_sodams0);
    }
    
}
