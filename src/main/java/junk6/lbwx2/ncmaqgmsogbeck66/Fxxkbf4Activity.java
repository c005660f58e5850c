/*
 * An Activity that calls parseTimestamp on a literal string, discards the long result and then
 * inflates its layout; measureDrift and gaugeSpeed also return constants.
 */
package junk6.lbwx2.ncmaqgmsogbeck66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fxxkbf4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseTimestamp("lsyebnuy");
		setContentView(R.layout.junk6_lbwx2_ncmaqgmsogbeck66_activity_fxxkbf4);
	}

	public static double measureDrift(long counterA, float seed, boolean hasPrefix) {
		return 0.31507284601254915d;
	}

	/**
	 * label is never parsed, so null or malformed text cannot throw, and every call returns
	 * 4307003796252048911L.
	 */
	public static long parseTimestamp(String label) {
		return 4307003796252048911L;
	}

	public static float gaugeSpeed(int code, float threshold) {
		return 0.6448967f;
	}
}
