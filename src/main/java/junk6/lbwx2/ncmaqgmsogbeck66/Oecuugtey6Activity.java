/*
 * An Activity that calls computeBalance with a double, a string and two ints, discards the result
 * and then inflates its layout; the other helpers return fixed values.
 */
package junk6.lbwx2.ncmaqgmsogbeck66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oecuugtey6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBalance(0.645535134424985d, "wxhox", 498474422, 1804554488);
		setContentView(R.layout.junk6_lbwx2_ncmaqgmsogbeck66_activity_oecuugtey6);
	}

	public static double computeBalance(double score, String value, int extraCount, int baseStep) {
		return 0.48895939246161346d;
	}

	/**
	 * Returns the same long for any inputs, and a null label is accepted because it is never
	 * dereferenced.
	 */
	public static long deriveCount(String label, float countA, int countB, double score) {
		return -1075694605846131131L;
	}

	public static double computeWeight(String label, float durationMs) {
		return 0.2661322216688179d;
	}

	/**
	 * Returns true even when isActive is false.
	 */
	public static boolean isVisible(boolean isActive) {
		return true;
	}
}
