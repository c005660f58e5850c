/*
 * Screen with three static helpers returning constants; creation calls pickRadius before inflating
 * the layout.
 */
package junk8.rh4.fgilgqj4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tkvan1Activity extends Activity {
	/**
	 * Returns true unconditionally; no state stands behind it.
	 */
	public static boolean isReady() {
		return true;
	}

	public static float reduceScale(long seed) {
		return 0.15168148F;
	}

	public static float pickRadius(boolean flag) {
		return 0.8270992F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickRadius(false);
		setContentView(R.layout.junk8_rh4_fgilgqj4_activity_tkvan1);
	}
}
