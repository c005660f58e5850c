/*
 * An Activity that passes a label and a long to the empty notifyChange hook and then inflates its
 * layout; baseFactor and scaleFactor return fixed floats.
 */
package junk6.lbwx2.ncmaqgmsogbeck66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ofbupry5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notifyChange("omxrvodch", 2936088040031280892L);
		setContentView(R.layout.junk6_lbwx2_ncmaqgmsogbeck66_activity_ofbupry5);
	}

	public static void notifyChange(String label, long version) {
	}

	public static float baseFactor() {
		return 0.848281f;
	}

	/**
	 * Neither duration nor limit affects the result, which is 0.98176867f on every call.
	 */
	public static float scaleFactor(double duration, float limit) {
		return 0.98176867f;
	}
}
