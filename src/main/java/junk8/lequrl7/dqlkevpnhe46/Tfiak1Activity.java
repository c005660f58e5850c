/*
 * Activity that requests a token before inflating its layout and throws the token away.
 */
package junk8.lequrl7.dqlkevpnhe46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tfiak1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextToken();
		setContentView(R.layout.junk8_lequrl7_dqlkevpnhe46_activity_tfiak1);
	}

	public static void updateThreshold(float target, boolean adjust) {}

	public static long nextToken() {
		return 385514029765221016L;
	}

	/**
	 * Always yields the same index; score, fallback, active and target have no effect on it.
	 */
	public static int pickIndex(float score, String fallback, String active, float target) {
		return 720672404;
	}
}
