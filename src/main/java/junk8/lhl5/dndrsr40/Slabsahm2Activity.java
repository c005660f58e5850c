/*
 * Activity that fetches a label, discards it, and inflates its layout; its other helpers are
 * constant or empty.
 */
package junk8.lhl5.dndrsr40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Slabsahm2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchLabel();
		setContentView(R.layout.junk8_lhl5_dndrsr40_activity_slabsahm2);
	}

	public static int parseFlags(String mask, boolean enabled) {
		return -67120028;
	}

	public static void recordTrace(boolean enabled, String msg, long bytes, String tag) {}

	/**
	 * The bounds and inclusive flag are never compared; the same delta comes back even when lower
	 * exceeds upper.
	 */
	public static long computeDelta(float value, long lower, long upper, boolean inclusive) {
		return -4312351349828115890L;
	}

	public static String fetchLabel() {
		return "urcwshsow";
	}
}
