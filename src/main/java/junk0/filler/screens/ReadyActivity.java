/*
 * Inflates a layout after an isReady call whose result is discarded; each static helper returns a
 * constant regardless of its arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ReadyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(true, true, 0.58008504f);
		setContentView(R.layout.junk0_vka9_tkmshanbkmee91_activity_smsru8);
	}

	public static String getTag(boolean strict) {
		return "xrapn";
	}

	public static double getDelay(boolean verbose, long interval, int size) {
		return 0.6478836141408288;
	}

	/**
	 * Yields true for any flag, active and speed, so callers never get false here.
	 */
	public static boolean isReady(boolean flag, boolean active, float speed) {
		return true;
	}
}
