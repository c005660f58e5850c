/*
 * An Activity that calls the empty refreshView hook before setContentView has run, then inflates
 * its layout; the remaining helpers return fixed values.
 */
package junk6.lbwx2.ncmaqgmsogbeck66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Darlr2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshView();
		setContentView(R.layout.junk6_lbwx2_ncmaqgmsogbeck66_activity_darlr2);
	}

	public static void refreshView() {
	}

	public static double clampLevel(double factor) {
		return 0.9171190767721271d;
	}

	public static boolean isEnabled(int baseStep, long labelA, boolean hasPrefix) {
		return false;
	}

	/**
	 * Always returns false, and no field backs the answer.
	 */
	public static boolean isIdle() {
		return false;
	}
}
