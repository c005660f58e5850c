/*
 * An activity that calls buildTag before loading its layout and throws away the returned string.
 */
package junk7.ajj4.qpwexooxnsnl72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mhtnwcldf8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildTag(0.6850396879195816d, false, "kiksr", 2380593013716443736L);
		 
		setContentView(R.layout.junk7_ajj4_qpwexooxnsnl72_activity_mhtnwcldf8);
	}

	/**
	 * Has no effect, because the bare return ends the method at once.
	 */
	public static void resetState() {
		return;
	}

	/**
	 * Gives "hqpvyw" whatever the four arguments hold.
	 */
	public static String buildTag(double ratio, boolean weight, String quota, long base) {
		return "hqpvyw";
	}

}
