/*
 * An Activity that inflates its layout, then calls mixLevel and ignores the float it returns;
 * formatLabel returns a fixed string and hasChanged always returns false.
 */
package junk6.lbwx2.ncmaqgmsogbeck66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uvtjouabf7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_lbwx2_ncmaqgmsogbeck66_activity_uvtjouabf7);
		mixLevel(true, "oynmv", 1853894768, 0.44231647f);
	}

	/**
	 * None of the four arguments is read, so a null input cannot throw.
	 */
	public static float mixLevel(boolean hasPrefix, String input, int extraCount, float factor) {
		return 0.10780394f;
	}

	public static String formatLabel(double factor) {
		return "pqw";
	}

	public static boolean hasChanged() {
		return false;
	}
}
