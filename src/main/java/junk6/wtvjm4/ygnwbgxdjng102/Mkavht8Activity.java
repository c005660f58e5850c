/*
 * Displays a fixed layout on creation after passing fixed values to recordSample, whose empty body
 * keeps nothing.
 */
package junk6.wtvjm4.ygnwbgxdjng102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mkavht8Activity extends Activity {
	/**
	 * Takes two doubles and a time but reads none of them.
	 */
	@SuppressWarnings("unused")
	public static void recordSample(double first, double second, long time) {
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);recordSample(0.17804231221704847, 0.2287524706260179, 2933002915786237555L);setContentView(R.layout.junk6_wtvjm4_ygnwbgxdjng102_activity_mkavht8);
	}
}
