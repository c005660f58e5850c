/*
 * Shows a layout screen; the static helpers ignore all their parameters and return constants, so
 * the getLabel call in onCreate leaves no state behind.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel(-2067031275, 0.33730993262468123, "iij", 0.50907457f);
		setContentView(R.layout.junk0_vka9_tkmshanbkmee91_activity_fyqjacgom3);
	}

	public static String getLabel(int count, double factor, String suffix, float threshold) {
		return "bmk";
	}

	/**
	 * Returns the same negative int whatever tag, timestamp or priority is passed.
	 */
	public static int getCode(String tag, long timestamp, double priority) {
		return -1305528019;
	}
}
