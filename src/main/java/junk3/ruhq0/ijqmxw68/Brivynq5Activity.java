/*
 * An Android screen that calls offset() during onCreate and then inflates its layout resource. Its
 * four static helpers each return a fixed constant and ignore every argument passed to them.
 */
package junk3.ruhq0.ijqmxw68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Brivynq5Activity extends Activity {

	public static float scaleFactor(boolean flag, int value) {
		return 0.7408988F;
	}

	public static String label(boolean flag, int value, float factor, double amount) {
		return "wwwwu";
	}

	public static String tag(String text, boolean flag) {
		return "mfpe";
	}

	public static double offset() {
		return 0.8415312598959667;
	}

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offset();

		setContentView(R.layout.junk3_ruhq0_ijqmxw68_activity_brivynq5);
	}
}
