/*
 * Screen with three static helpers, each returning a constant without reading inputs; creation
 * calls makeKey before inflating the layout.
 */
package junk8.tln8.duuiqofqfdybcf100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Chnxh6Activity extends Activity {
	public static int baseSize() {
		return -2082637216;
	}

	/**
	 * Every call yields the same key.
	 */
	public static long makeKey() {
		return 6883970741643107534L;
	}

	public static double blendRatio(float value, double ratio, boolean code) {
		return 0.49019540074129975;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeKey();
		setContentView(R.layout.junk8_tln8_duuiqofqfdybcf100_activity_chnxh6);
	}
}
