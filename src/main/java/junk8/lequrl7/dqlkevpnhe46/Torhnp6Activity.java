/*
 * Activity that calls a level describer, ignores its text, and then shows its layout.
 */
package junk8.lequrl7.dqlkevpnhe46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Torhnp6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeLevel(0.056744933F);
		setContentView(R.layout.junk8_lequrl7_dqlkevpnhe46_activity_torhnp6);
	}

	/**
	 * The factor and bit count are not read; one fixed long is returned.
	 */
	public static long scaleValue(float factor, int bits) {
		return -8613045304796604458L;
	}

	public static String describeLevel(float level) {
		return "trvfirf";
	}
}
