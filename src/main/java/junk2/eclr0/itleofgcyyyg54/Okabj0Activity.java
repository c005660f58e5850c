/*
 * Android screen that calls computeGain before loading its layout. computeGain returns one
 * constant for every input, and applyPreset has an empty body.
 */
package junk2.eclr0.itleofgcyyyg54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Okabj0Activity extends Activity {

	public static float computeGain(int y1, int y2, long threshold) {
		return 0.020528972F;
	}

	public static void applyPreset(boolean high, long end, double temperature, boolean sign) {
	}


    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                // The arguments are ignored, so no overflow or sign check applies to these extreme
                // values.
                computeGain(2076423855, -1904993251, -4798694151021031907L);
        setContentView(R.layout.junk2_eclr0_itleofgcyyyg54_activity_okabj0);
    }
    
}
