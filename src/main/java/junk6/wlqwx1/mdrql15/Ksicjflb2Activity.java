/*
 * Displays a fixed layout on creation after calling computeWeight and dropping its result. Every
 * static helper here ignores its arguments and returns a constant or does nothing, so none of them
 * holds state.
 */
package junk6.wlqwx1.mdrql15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ksicjflb2Activity extends Activity {
	@SuppressWarnings("unused")
	public static void updateTimer(long time, boolean running) {
	}@SuppressWarnings("unused")
	public static float mixWeight(String first, String second) {
		return 0.76670533F;
	}@SuppressWarnings("unused")
	public static float computeWeight(long seed, int count, double ratio, float weight) {
		// Returns the same float for any seed, count, ratio or weight.
		return 0.24529493F;
	}@SuppressWarnings("unused")
	public static void logEvent(double value, String tag, String message, String detail) {
	}@SuppressWarnings("unused")
	public static boolean isEnabled() {
		return true;
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);computeWeight(805869127054609512L, -900630601, 0.23593659648322496, 0.7487342F);setContentView(R.layout.junk6_wlqwx1_mdrql15_activity_ksicjflb2);
	}
}
