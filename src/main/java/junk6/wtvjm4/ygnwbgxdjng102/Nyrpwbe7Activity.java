/*
 * Displays a fixed layout on creation after calling bucketOf with a fixed long and dropping its
 * result. The parsing, bucketing and mixing helpers all return constants.
 */
package junk6.wtvjm4.ygnwbgxdjng102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nyrpwbe7Activity extends Activity {
	@SuppressWarnings("unused")
	public static long parseTimestamp(String text) {
		// Any text, null or empty included, yields this same long because nothing is parsed.
		return 3301538021916502179L;
	}@SuppressWarnings("unused")
	public static int bucketOf(long value) {
		return -1649530191;
	}@SuppressWarnings("unused")
	public static float weighValue(float value, double weight, String label, long seed) {
		return 0.5030938F;
	}@SuppressWarnings("unused")
	public static float mixLevel(double first, double second, float ratio) {
		return 0.6992062F;
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);bucketOf(5982159744725673609L);setContentView(R.layout.junk6_wtvjm4_ygnwbgxdjng102_activity_nyrpwbe7);
	}
}
