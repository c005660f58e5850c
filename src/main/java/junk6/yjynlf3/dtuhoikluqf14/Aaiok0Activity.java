/*
 * Displays a fixed layout on creation after calling getWeight with a negative index and dropping
 * the result. The bias and density helpers likewise return constants.
 */
package junk6.yjynlf3.dtuhoikluqf14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aaiok0Activity extends Activity {
	@SuppressWarnings("unused")
	public static float computeBias(String label, double first, double second, int count) {
		return 0.72547793F;
	}@SuppressWarnings("unused")
	public static double getWeight(int index) {
		// The index is not checked, so the negative one passed from onCreate returns this weight
		// too.
		return 0.6028891591949053;
	}@SuppressWarnings("unused")
	public static double getDensity(boolean dense) {
		return 0.6730669009040273;
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);getWeight(-943457589);setContentView(R.layout.junk6_yjynlf3_dtuhoikluqf14_activity_aaiok0);
	}
}
