/*
 * Activity that derives a count, drops the result, then sets its layout.
 */
package junk8.lhl5.dndrsr40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Twllpwsq5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveCount(true);
		setContentView(R.layout.junk8_lhl5_dndrsr40_activity_twllpwsq5);
	}

	/**
	 * Returns false for every input, even when min is below max and the label is null.
	 */
	public static boolean checkRange(double min, String label, double max) {
		return false;
	}

	public static float averageWeight(long key, float min, float max) {
		return 0.6730099F;
	}

	public static long deriveCount(boolean scale) {
		return 7216148353958790222L;
	}
}
