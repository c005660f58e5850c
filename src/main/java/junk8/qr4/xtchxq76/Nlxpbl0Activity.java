/*
 * Screen that only inflates its layout on creation; none of its static helpers is called there,
 * and they return constants or, for applyOptions, do nothing.
 */
package junk8.qr4.xtchxq76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nlxpbl0Activity extends Activity {
	public static float measureLevel(double ratio, long seed, String flag) {
		return 0.028789341F;
	}

	public static long hashName(String flag) {
		return -5478057621759184556L;
	}

	/**
	 * Has an empty body, so calling it has no effect.
	 */
	public static void applyOptions(boolean code, int count, boolean flag) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_qr4_xtchxq76_activity_nlxpbl0);
	}
}
