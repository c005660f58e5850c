/*
 * Displays a fixed layout on creation. Its four static helpers ignore their arguments and either
 * return constants or do nothing, and onCreate calls none of them.
 */
package junk6.wlqwx1.mdrql15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kowbrr0Activity extends Activity {
	@SuppressWarnings("unused")
	public static double measureRatio(String text, long amount) {
		// Returns this fixed ratio for any text or amount, so null text is accepted.
		return 0.8743565235026727;
	}@SuppressWarnings("unused")
	public static void applyFlags(boolean first, boolean second) {
	}@SuppressWarnings("unused")
	public static long deriveTotal(int count, long start, long end, double factor) {
		return -4243221226227415474L;
	}@SuppressWarnings("unused")
	public static void drawLabel(String text, float x, float y, boolean visible) {
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);setContentView(R.layout.junk6_wlqwx1_mdrql15_activity_kowbrr0);
	}
}
