/*
 * Displays a fixed layout on creation after calling findOffset and ignoring its result. The retry,
 * cost and eligibility helpers return fixed values.
 */
package junk6.yjynlf3.dtuhoikluqf14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nhwokefhl1Activity extends Activity {
	@SuppressWarnings("unused")
	public static int getMaxRetries() {
		// Returns a negative constant without reading any state.
		return -1389278539;
	}@SuppressWarnings("unused")
	public static double computeCost(boolean discounted, double base, double rate) {
		return 0.7550751982458125;
	}@SuppressWarnings("unused")
	public static int findOffset(String key, long start) {
		return 1339005203;
	}@SuppressWarnings("unused")
	public static boolean isEligible(float score, double threshold) {
		// Returns true for every score and threshold.
		return true;
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);findOffset("qcos", -5478212012746427114L);setContentView(R.layout.junk6_yjynlf3_dtuhoikluqf14_activity_nhwokefhl1);
	}
}
