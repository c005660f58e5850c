/*
 * An Activity that calls scoreLevel, ignores the float it returns and then inflates its layout.
 */
package junk6.jf1.xcyxdjmmpnsr90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gioaw7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreLevel(-1829822354);
		setContentView(R.layout.junk6_jf1_xcyxdjmmpnsr90_activity_gioaw7);
	}

	/**
	 * Returns 0.7352756f whatever extraCount is.
	 */
	public static float scoreLevel(int extraCount) {
		return 0.7352756f;
	}
}
