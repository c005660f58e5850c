/*
 * Displays a fixed layout on creation after a scaleDelay call whose result is dropped. The delay,
 * factor and tag helpers return constants that do not depend on their input.
 */
package junk6.wtvjm4.ygnwbgxdjng102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Plwipjf1Activity extends Activity {
	@SuppressWarnings("unused")
	public static double estimateDelay(float factor) {
		return 0.8350184759011468;
	}@SuppressWarnings("unused")
	public static float scaleDelay(double delay, long base) {
		// Neither delay nor base is read, so the negative base passed from onCreate still yields
		// this float.
		return 0.7047828F;
	}@SuppressWarnings("unused")
	public static float getFactor(int index) {
		return 0.1893447F;
	}@SuppressWarnings("unused")
	public static String getTag(boolean full) {
		return "itetqrw";
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);scaleDelay(0.6300602065167036, -1699158483231495188L);setContentView(R.layout.junk6_wtvjm4_ygnwbgxdjng102_activity_plwipjf1);
	}
}
