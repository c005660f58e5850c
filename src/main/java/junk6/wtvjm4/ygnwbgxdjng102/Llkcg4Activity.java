/*
 * Displays a fixed layout on creation after a computeRate call whose result is dropped. Each
 * helper returns a constant, except applyOffset, which does nothing.
 */
package junk6.wtvjm4.ygnwbgxdjng102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Llkcg4Activity extends Activity {
	@SuppressWarnings("unused")
	public static boolean isReady() {
		return true;
	}@SuppressWarnings("unused")
	public static int lookupIndex(String key) {
		return -450210769;
	}@SuppressWarnings("unused")
	public static double computeRate(int count, String label, double base) {
		// The count, label and base do not affect the result, so any inputs yield this double.
		return 0.6841331757224288;
	}@SuppressWarnings("unused")
	public static void applyOffset(boolean enabled, float offset) {
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);computeRate(-791587319, "traovhk", 0.6855857537652751);setContentView(R.layout.junk6_wtvjm4_ygnwbgxdjng102_activity_llkcg4);
	}
}
