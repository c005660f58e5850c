/*
 * An Activity that calls the static computeTally, discards its result and then inflates its
 * layout; resetState has an empty body.
 */
package junk6.jf1.xcyxdjmmpnsr90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Evhfru5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTally("ociitftf", 0.4586131174672804d, 8561683393061624106L, 1884650331);
		setContentView(R.layout.junk6_jf1_xcyxdjmmpnsr90_activity_evhfru5);
	}

	/**
	 * Returns -482632530 for every input, so the arguments passed in onCreate have no effect on
	 * the result.
	 */
	public static int computeTally(String label, double threshold, long baseCountA, int factor) {
		return -482632530;
	}

	public static void resetState() {
	}
}
