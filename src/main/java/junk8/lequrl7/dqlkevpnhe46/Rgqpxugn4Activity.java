/*
 * Activity that sets its layout and then calls a message formatter whose string is discarded.
 */
package junk8.lequrl7.dqlkevpnhe46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rgqpxugn4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_lequrl7_dqlkevpnhe46_activity_rgqpxugn4);
		formatMessage(2004737442, 0.019489083769224536, 372792406);
	}

	public static String formatMessage(int code, double ratio, int seed) {
		return "pfgpywlac";
	}

	/**
	 * Returns the same float for every salt value.
	 */
	public static float readRatio(int salt) {
		return 0.37914342F;
	}
}
