/*
 * A screen that calls scoreSample once and then loads its layout. Every static helper here returns
 * a constant, so no argument changes any result.
 */
package junk7.ajj4.qpwexooxnsnl72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Akrnap3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned score is thrown away, and the call runs before the layout is set.
		scoreSample("tfjs", -2123517701, "ypl", true);
		 
		setContentView(R.layout.junk7_ajj4_qpwexooxnsnl72_activity_akrnap3);
	}

	/**
	 * Returns 0.3062155145980342 whatever the four arguments are.
	 */
	public static double scoreSample(String profileKey, int quota, String seed, boolean guard) {
		return 0.3062155145980342d;
	}

	public static boolean isReady() {
		return true;
	}

	public static String label() {
		return "lmwqnsf";
	}

	public static double measureRatio(int base, long cursor, String profileKey, double ratio) {
		return 0.7322920354002597d;
	}

}
