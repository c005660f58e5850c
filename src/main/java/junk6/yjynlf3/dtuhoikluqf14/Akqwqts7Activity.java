/*
 * Displays a fixed layout on creation after a buildId call whose id is discarded. The shift, alpha
 * and caption helpers return constants, and clearBuffer does nothing.
 */
package junk6.yjynlf3.dtuhoikluqf14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Akqwqts7Activity extends Activity {
	@SuppressWarnings("unused")
	public static float getShift(double value) {
		return 0.041496873F;
	}@SuppressWarnings("unused")
	public static long buildId(String prefix, int number, String suffix, double factor) {
		// Prefix, number, suffix and factor are not combined, so every call returns this same
		// long.
		return 8690123767022546178L;
	}@SuppressWarnings("unused")
	public static double getAlpha(long time, boolean fade) {
		return 0.5753937037280308;
	}@SuppressWarnings("unused")
	public static void clearBuffer(double size) {
	}@SuppressWarnings("unused")
	public static String makeCaption(int first, int second, long time, String text) {
		// Returns this caption for any numbers, time or text.
		return "lxwlydtu";
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);buildId("avwrr", -870647968, "sbc", 0.07001031413480507);setContentView(R.layout.junk6_yjynlf3_dtuhoikluqf14_activity_akqwqts7);
	}
}
