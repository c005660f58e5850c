/*
 * Calls logEvent, which returns immediately without recording anything, then inflates the layout;
 * the remaining helpers return constants or do nothing.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EventActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent("hymwwyldle", "xklbnemvfn", true);
		setContentView(R.layout.junk0_wbwa2_hlxmkbfh94_activity_vqdhrlk1);
	}

	/**
	 * Returns false for any layer and id.
	 */
	public static boolean isCompact(boolean layer, float id) {
		return false;
	}

	public static void logEvent(String threshold, String shape, boolean info) {
		return;
	}

	public static String getMessage(double pivot, String state, String burst) {
		return "ttteh";
	}

	public static double getThreshold() {
		return 0.8871085831835833;
	}

	/**
	 * Returns at once; none of start, text, timestamp or type is read.
	 */
	public static void recordSample(String start, long text, float timestamp, double type) {
		return;
	}
}
