/*
 * Android screen that calls buildSuffix before loading its layout. buildPrefix, computeMargin and
 * buildSuffix hold no state, and each returns a constant.
 */
package junk2.eclr0.itleofgcyyyg54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qhmqy2Activity extends Activity {

	public static String buildPrefix() {
		return "etlhn";
	}

	public static float computeMargin() {
		return 0.08030993F;
	}

	/**
	 * Returns the same string for any timestamp, temperature and ratio.
	 */
	public static String buildSuffix(int timestamp, double temperature, float ratio) {
		return "yohni";
	}


    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                buildSuffix(-1331888150, 0.8002928650058415, 0.7374589F);
        setContentView(R.layout.junk2_eclr0_itleofgcyyyg54_activity_qhmqy2);
    }
    
}
