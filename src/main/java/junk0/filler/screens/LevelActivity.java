/*
 * Displays one layout after calling getLevel, whose fixed float is not kept; the other helpers
 * either return constants or do nothing.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LevelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLevel();
		setContentView(R.layout.junk0_vka9_tkmshanbkmee91_activity_niymfna5);
	}

	/**
	 * Returns at once; power and offset are never read.
	 */
	public static void resetBuffer(double power, long offset) {
		return;
	}

	public static void refresh() {
		return;
	}

	public static float getLevel() {
		return 0.7814051f;
	}

	public static String getMode(boolean strict, double limit) {
		return "tkww";
	}
}
