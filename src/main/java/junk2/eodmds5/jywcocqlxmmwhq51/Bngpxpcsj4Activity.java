/*
 * Android screen whose onCreate only runs the superclass setup and loads its layout. Its two
 * static helpers are not called here, and each returns a constant for any input.
 */
package junk2.eodmds5.jywcocqlxmmwhq51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bngpxpcsj4Activity extends Activity {

	public static double computeDelta(String name, String text, float temperature) {
		return 0.25598876855992503;
	}

	public static float computeZoom(double y1) {
		return 0.052799284F;
	}


    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_eodmds5_jywcocqlxmmwhq51_activity_bngpxpcsj4);
    }
    
}
