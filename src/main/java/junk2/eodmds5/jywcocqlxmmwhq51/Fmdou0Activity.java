/*
 * Android screen that calls buildCaption before loading its layout. The other helpers, readBase
 * and the compute methods, are not called here. Each helper returns a fixed value whatever it is
 * given.
 */
package junk2.eodmds5.jywcocqlxmmwhq51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fmdou0Activity extends Activity {

	public static long readBase() {
		return -1886868153133728864L;
	}

	/**
	 * Returns the same string for any text, including null, and for any numbers.
	 */
	public static String buildCaption(String text, float threshold, int y1, float start) {
		return "cing";
	}

	public static float computeDepth(float value) {
		return 0.17865402F;
	}

	public static double computeTilt(String text, boolean low, boolean high) {
		return 0.1738948133607663;
	}

	public static float computeHeight(double timestamp) {
		return 0.4861775F;
	}

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                buildCaption("clgiedmj", 0.8190698F, -1420824839, 0.06506884F);
        setContentView(R.layout.junk2_eodmds5_jywcocqlxmmwhq51_activity_fmdou0);
    }
    
}
