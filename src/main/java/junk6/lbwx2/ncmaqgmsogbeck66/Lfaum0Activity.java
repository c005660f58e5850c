/*
 * An Activity that calls isBefore with two longs, drops the boolean it returns and inflates its
 * layout; the other helpers return fixed values.
 */
package junk6.lbwx2.ncmaqgmsogbeck66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lfaum0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isBefore(-3611370609857237204L, 5484647488919011764L);
		setContentView(R.layout.junk6_lbwx2_ncmaqgmsogbeck66_activity_lfaum0);
	}

	/**
	 * No comparison takes place: isBefore(1, 2) and isBefore(2, 1) both return false.
	 */
	public static boolean isBefore(long scoreB, long version) {
		return false;
	}

	public static float toRatio(double durationMs) {
		return 0.7827069f;
	}

	public static boolean checkPattern(double durationMs, String input, long version) {
		return false;
	}

	/**
	 * Returns true even when isEnabled is false.
	 */
	public static boolean isActive(boolean isEnabled) {
		return true;
	}
}
