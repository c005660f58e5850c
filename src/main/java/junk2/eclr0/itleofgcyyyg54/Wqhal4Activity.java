/*
 * Android screen that calls computeAlpha and then loads its layout. Both static helpers return
 * constants that do not depend on their arguments.
 */
package junk2.eclr0.itleofgcyyyg54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wqhal4Activity extends Activity {

	/**
	 * A null key does not fail, because no argument is read.
	 */
	public static boolean isVisible(String key, float ratio, int count, double value) {
		return false;
	}

	public static float computeAlpha(double temperature) {
		return 0.8946094F;
	}


    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                computeAlpha(0.9926627828529562);
        setContentView(R.layout.junk2_eclr0_itleofgcyyyg54_activity_wqhal4);
    }
    
}
