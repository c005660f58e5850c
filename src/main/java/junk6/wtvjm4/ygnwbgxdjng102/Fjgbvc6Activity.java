/*
 * Displays a fixed layout on creation after calling adjustThreshold, whose body is empty. The
 * other helpers return fixed values or do nothing, whatever their input.
 */
package junk6.wtvjm4.ygnwbgxdjng102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fjgbvc6Activity extends Activity {
	@SuppressWarnings("unused")
	public static float toFraction(int value) {
		return 0.03642094F;
	}@SuppressWarnings("unused")
	public static String formatName(String name) {
		// Returns this literal for any name, including null, because the input is never inspected.
		return "niu";
	}@SuppressWarnings("unused")
	public static void adjustThreshold(float threshold) {
	}@SuppressWarnings("unused")
	public static void resetState() {
	}@SuppressWarnings("unused")
	public static double sampleLevel(int index, boolean enabled, String label) {
		return 0.5831879164430012;
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);adjustThreshold(0.29666477F);setContentView(R.layout.junk6_wtvjm4_ygnwbgxdjng102_activity_fjgbvc6);
	}
}
