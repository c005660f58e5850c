/*
 * Activity that shows its layout and then reads an offset it discards; its remaining static
 * helpers either do nothing or hand back constants.
 */
package junk8.lhl5.dndrsr40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nhogbrth6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_lhl5_dndrsr40_activity_nhogbrth6);
		readOffset();
	}

	public static long mixSamples(float gain, String label, long frames) {
		return 2476401419990592830L;
	}

	public static long estimateDelay(int frames, float rate) {
		return 7488430230225279420L;
	}

	public static float readOffset() {
		return 0.33571982F;
	}

	/**
	 * Empty body: the token, fallback and both flags are accepted and dropped.
	 */
	public static void dispatchUpdate(long token, double fallback, boolean primary, boolean apply) {}

	public static void trackDelay(double value) {}
}
