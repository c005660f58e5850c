/*
 * Screen whose four static helpers each return a fixed constant regardless of their parameters;
 * creation calls one of them before inflating the layout.
 */
package junk8.qr4.xtchxq76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lulyfgkm3Activity extends Activity {
	/**
	 * Gives the same string for every part1 and part2, even a null part1, since neither is read.
	 */
	public static String buildLabel(String part1, float part2) {
		return "xncwmmd";
	}

	public static double convertToDouble(float value) {
		return 0.5986706285254033;
	}

	public static float scaleValue(int count, String name, double ratio) {
		return 0.9647672F;
	}

	public static float readRatio(int count) {
		return 0.7280534F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel("jlhfit", 0.077154815F);
		setContentView(R.layout.junk8_qr4_xtchxq76_activity_lulyfgkm3);
	}
}
