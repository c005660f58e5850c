/*
 * Shows one layout after calling getSummary, whose string is dropped; each of the five static
 * helpers returns a literal and reads none of its parameters.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SummaryActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSummary("mdsbrltg", "rcm");
		setContentView(R.layout.junk0_vka9_tkmshanbkmee91_activity_jlhbbutsa1);
	}

	public static float getScale(float pivot, String label, String unit) {
		return 0.8943142f;
	}

	public static float getWeight(double base, double factor, boolean strict) {
		return 0.7975574f;
	}

	/**
	 * Always false, whatever id, timestamp, flags or rate, so no input enables anything.
	 */
	public static boolean isEnabled(long id, long timestamp, int flags, double rate) {
		return false;
	}

	public static int getCount() {
		return -896050731;
	}

	public static String getSummary(String text, String lang) {
		return "nclueiflo";
	}
}
