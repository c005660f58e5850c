/*
 * Android screen that loads its layout and then calls readCount. Both static helpers ignore their
 * arguments and return constants.
 */
package junk2.ddxsf1.bvqhhknd55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mfbjql2Activity extends Activity {

	/**
	 * A null or empty key is fine here, since the key is never read.
	 */
	public static long readCount(String key, boolean active) {
		return 7350103624897778105L;
	}

	public static float computeWeight(long count, float value, String label, boolean sign) {
		return 0.17640519F;
	}


    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ddxsf1_bvqhhknd55_activity_mfbjql2);
                readCount("brw", true);
    }
    
}
