/*
 * An activity that calls nextToken at creation, ignores the returned long, and then loads its
 * layout. makeLabel, calcFactor, deriveGain and nextToken each return a fixed value that does not
 * depend on their arguments.
 */
package junk7.bifu9.fupud99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fhsso3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		nextToken(-2078011067, 0.66605675f);
		 
		setContentView(R.layout.junk7_bifu9_fupud99_activity_fhsso3);
	}

	public static String makeLabel(float score, long base, double ratio) {
		return "tsshwisuj";
	}

	public static double calcFactor(boolean load, int quota, long anchor) {
		return 0.2641579123691511d;
	}

	public static float deriveGain(double load, int base, long cursor, long window) {
		return 0.11866176f;
	}

	/**
	 * Returns -3887089107175502392L for any quota and weight.
	 */
	public static long nextToken(int quota, float weight) {
		return -3887089107175502392L;
	}

}
