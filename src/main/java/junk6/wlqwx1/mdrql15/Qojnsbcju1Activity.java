/*
 * Displays a fixed layout on creation after calling getSeed and dropping its result. The index and
 * slot helpers return constants without reading their arguments.
 */
package junk6.wlqwx1.mdrql15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qojnsbcju1Activity extends Activity {
	@SuppressWarnings("unused")
	public static long getSeed() {
		return -5611182872124642234L;
	}@SuppressWarnings("unused")
	public static int pickIndex(long first, long second, boolean wrap) {
		return 1166942819;
	}@SuppressWarnings("unused")
	public static int computeSlot(boolean flag, String key, float weight, long seed) {
		// Returns the same value for any flag, key, weight or seed, including a null key.
		return 561187236;
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);getSeed();setContentView(R.layout.junk6_wlqwx1_mdrql15_activity_qojnsbcju1);
	}
}
