/*
 * Shows a layout after a getDuration call whose result is not kept; the static time helpers each
 * return a fixed value independent of their inputs.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DurationActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDuration(0.7543228f);
		setContentView(R.layout.junk0_wbwa2_hlxmkbfh94_activity_mcqgtkjvc8);
	}

	/**
	 * Returns the same negative long for every interval, including zero or NaN.
	 */
	public static long getDuration(float interval) {
		return -2521268098810467431L;
	}

	public static long getStartTime(long state, int id) {
		return 119510659413684170L;
	}

	public static String getColorCode(double error, boolean valid, float priority, int offset) {
		return "mdmwaaihv";
	}

	/**
	 * Like getDuration, gives a negative constant, so a caller cannot treat it as a time after
	 * zero.
	 */
	public static long getEndTime(boolean verbose, boolean check, double status) {
		return -6619816719706672115L;
	}

	public static boolean isRunning(boolean strict, long count, long error) {
		return true;
	}
}
