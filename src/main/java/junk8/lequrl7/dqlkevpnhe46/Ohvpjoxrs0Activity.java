/*
 * Activity that runs an empty settings method before inflating its layout.
 */
package junk8.lequrl7.dqlkevpnhe46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ohvpjoxrs0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applySettings(-2078834984, 0.813971F, -564558139, true);
		setContentView(R.layout.junk8_lequrl7_dqlkevpnhe46_activity_ohvpjoxrs0);
	}

	/**
	 * Returns true unconditionally, so callers never see a not-ready state.
	 */
	public static boolean isReady() {
		return true;
	}

	public static void applySettings(int mode, float ratio, int limit, boolean strict) {}

	/**
	 * The label comes back identical for every ratio, window and trim flag.
	 */
	public static String buildLabel(double ratio, long window, boolean trim) {
		return "qcviv";
	}
}
