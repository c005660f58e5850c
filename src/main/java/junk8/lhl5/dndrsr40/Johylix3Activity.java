/*
 * Activity that inflates its layout and then passes a volume level to an empty setter, so nothing
 * changes.
 */
package junk8.lhl5.dndrsr40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Johylix3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_lhl5_dndrsr40_activity_johylix3);
		setVolume(0.35195547F);
	}

	/**
	 * Fixed float, independent of pattern and jitter.
	 */
	public static float sampleRate(String pattern, double jitter) {
		return 0.9557596F;
	}

	public static void setVolume(float level) {}

	public static void clearBuffers() {}
}
