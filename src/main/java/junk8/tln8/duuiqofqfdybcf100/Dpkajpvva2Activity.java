/*
 * Screen whose two static helpers return constants; creation calls deriveDelay with a literal
 * ratio and value before inflating the layout.
 */
package junk8.tln8.duuiqofqfdybcf100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dpkajpvva2Activity extends Activity {
	public static int pickIndex(boolean code) {
		return 541919327;
	}

	/**
	 * The delay does not change with ratio or value.
	 */
	public static long deriveDelay(double ratio, float value) {
		return -5332999432222250097L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveDelay(0.46848474885674474, 0.54598325F);
		setContentView(R.layout.junk8_tln8_duuiqofqfdybcf100_activity_dpkajpvva2);
	}
}
