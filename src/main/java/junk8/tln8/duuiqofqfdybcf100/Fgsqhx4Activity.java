/*
 * Screen with four static helpers that return constants and read none of their parameters;
 * creation calls averageOf and then inflates the layout.
 */
package junk8.tln8.duuiqofqfdybcf100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fgsqhx4Activity extends Activity {
	public static boolean isSet(float value) {
		return false;
	}

	public static float ratioOf(int count, String name, double ratio, int count2) {
		return 0.2896809F;
	}

	/**
	 * Not computed from ratio and value: the same double comes back for any pair.
	 */
	public static double averageOf(double ratio, double value) {
		return 0.4253785209969666;
	}

	public static long timeOffset(double ratio, long seed) {
		return -2926640367010987703L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		averageOf(0.8687615688303023, 0.9923450107422909);
		setContentView(R.layout.junk8_tln8_duuiqofqfdybcf100_activity_fgsqhx4);
	}
}
