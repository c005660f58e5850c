/*
 * Displays a fixed layout on creation after calling parseDistance and discarding the result.
 * renderFrame has an empty body and draws nothing.
 */
package junk6.yjynlf3.dtuhoikluqf14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hkprta3Activity extends Activity {
	@SuppressWarnings("unused")
	public static int getPriority(int level) {
		return -1288877952;
	}@SuppressWarnings("unused")
	public static double parseDistance(String text) {
		// The text is not parsed, so any string gives this distance.
		return 0.18834726308123007;
	}@SuppressWarnings("unused")
	public static void renderFrame(float alpha, double scale, int frame, long time) {
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);parseDistance("iovw");setContentView(R.layout.junk6_yjynlf3_dtuhoikluqf14_activity_hkprta3);
	}
}
