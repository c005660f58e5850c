/*
 * Activity that checks stability before inflating its layout; the check returns true for any
 * value, including NaN, and its result is ignored.
 */
package junk8.lhl5.dndrsr40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nsipdi0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isStable(0.4207683910170016);
		setContentView(R.layout.junk8_lhl5_dndrsr40_activity_nsipdi0);
	}

	public static boolean isStable(double value) {
		return true;
	}
}
