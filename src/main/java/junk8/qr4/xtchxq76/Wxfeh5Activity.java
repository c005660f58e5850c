/*
 * Screen with five static helpers that each yield a fixed value and read none of their parameters;
 * creation calls deriveSeed with literal inputs before setting the layout.
 */
package junk8.qr4.xtchxq76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wxfeh5Activity extends Activity {
	public static double weightFor(int count) {
		return 0.6043550203538869;
	}

	public static int sumCodes(String name1, String name2, long time1, long time2) {
		return 1875011377;
	}

	/**
	 * No clamping happens: the same float comes back for every ratio, including NaN.
	 */
	public static float clampFactor(double ratio) {
		return 0.82007694F;
	}

	public static String describeKind() {
		return "lpkanldq";
	}

	public static long deriveSeed(float value1, String name1, String name2, float value2) {
		return -6745877047999862924L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveSeed(0.9525996F, "rnl", "gyxjrn", 0.10461289F);
		setContentView(R.layout.junk8_qr4_xtchxq76_activity_wxfeh5);
	}
}
