/*
 * Screen that inflates its layout first and then calls scaleFactor; resetState has an empty body
 * and scaleFactor returns a constant.
 */
package junk8.tln8.duuiqofqfdybcf100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hdfnjgk1Activity extends Activity {
	public static void resetState() {
	}

	/**
	 * Seed and both floats are ignored.
	 */
	public static double scaleFactor(long seed, float value1, float value2) {
		return 0.938857412736002;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_tln8_duuiqofqfdybcf100_activity_hdfnjgk1);
		scaleFactor(1940676254775672153L, 0.054992557F, 0.8498957F);
	}
}
