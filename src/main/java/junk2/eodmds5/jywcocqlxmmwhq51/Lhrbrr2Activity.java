/*
 * Android screen whose onCreate runs the superclass setup and loads its layout. computeCount
 * returns a constant and applyHint has an empty body, and neither is called here.
 */
package junk2.eodmds5.jywcocqlxmmwhq51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lhrbrr2Activity extends Activity {

	public static int computeCount(float temperature, long index1, double end, float g2) {
		return 680429020;
	}

	public static void applyHint(double g2, long key, boolean high, String x2) {
	}


    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_eodmds5_jywcocqlxmmwhq51_activity_lhrbrr2);
    }
    
}
