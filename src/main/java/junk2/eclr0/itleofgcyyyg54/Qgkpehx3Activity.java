/*
 * Android screen that calls readDelay before loading its layout. The three static helpers read no
 * arguments and return fixed values.
 */
package junk2.eclr0.itleofgcyyyg54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qgkpehx3Activity extends Activity {

	public static boolean isActive(int limit, double value) {
		return false;
	}

	/**
	 * Both boolean flags are ignored, so readDelay(0.5, false, false) returns the same value as
	 * the true, true call in onCreate.
	 */
	public static long readDelay(double value, boolean active, boolean flag) {
		return -5999647558805468765L;
	}

	public static long readToken(float ratio, double temperature, String first, String second) {
		return 3144476722763432703L;
	}


    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                readDelay(0.15759820444234462, true, true);
        setContentView(R.layout.junk2_eclr0_itleofgcyyyg54_activity_qgkpehx3);
    }
    
}
