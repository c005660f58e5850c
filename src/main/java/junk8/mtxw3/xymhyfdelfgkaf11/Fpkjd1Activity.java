/*
 * Activity that sets its layout and then formats a path whose result is dropped.
 */
package junk8.mtxw3.xymhyfdelfgkaf11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fpkjd1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_mtxw3_xymhyfdelfgkaf11_activity_fpkjd1);
		formatPath(-1010423751, 0.7797782570150171, "scok", false);
	}

	public static String defaultName() {
		return "khdnuyjsse";
	}

	/**
	 * Inputs are ignored; a negative depth or null name still gives the same string.
	 */
	public static String formatPath(int depth, double value, String name, boolean enabled) {
		return "cgpqdnkgly";
	}
}
