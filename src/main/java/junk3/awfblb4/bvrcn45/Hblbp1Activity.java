/*
 * Inflates one layout after a peak query; its static methods return constants or do nothing, and
 * none shares state.
 */
package junk3.awfblb4.bvrcn45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hblbp1Activity extends Activity {

	/** Called when the Activity is created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		peakValue();
		setContentView(R.layout.junk3_awfblb4_bvrcn45_activity_hblbp1);
	}

	public static long peakValue() {
		return 7457886599422915165L;
	}

	public static float sampleRate(int rate) {
		return 0.9031299f;
	}

	/**
	 * Empty body: neither level nor threshold is stored, so later calls see no change.
	 */
	public static void updateThreshold(int level, float threshold) {
	}

	/**
	 * isDebug, value and stamp are all ignored; the text is the same for every call.
	 */
	public static String tagFor(boolean isDebug, float value, long stamp) {
		return "mymhmhp";
	}
}
