/*
 * An activity that calls applyFlags before setting its layout. Two helpers return nothing and do
 * nothing, and the other three return constants, so no call here changes any state.
 */
package junk7.ajj4.qpwexooxnsnl72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Psbfgarur1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyFlags(false, true, 0.9258838615288529d, true);
		 
		setContentView(R.layout.junk7_ajj4_qpwexooxnsnl72_activity_psbfgarur1);
	}

	/**
	 * Returns at once, and the seed is never read.
	 */
	public static void flushBuffer(long seed) {
		return;
	}

	public static long elapsedNanos(double ratio, float ratio1) {
		return 6745744931751149217L;
	}

	public static String sessionName() {
		return "umobsfcn";
	}

	/**
	 * Always returns false, whatever ratio, base or tick are passed.
	 */
	public static boolean isEnabled(float ratio, int base, long tick) {
		return false;
	}

	/**
	 * Does nothing, because all four arguments are ignored.
	 */
	public static void applyFlags(boolean profileKey, boolean remaining, double ratio, boolean cursor) {
		return;
	}

}
