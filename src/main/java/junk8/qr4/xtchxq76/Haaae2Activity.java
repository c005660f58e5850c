/*
 * Screen that calls one static helper during creation and then shows its layout; both helpers
 * return fixed values whatever arguments they receive.
 */
package junk8.qr4.xtchxq76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Haaae2Activity extends Activity {
	/**
	 * The result never depends on name, count or seed.
	 */
	public static int computeCode(String name, int count, long seed) {
		return -640388993;
	}

	public static boolean checkFlag(long code, int count, double ratio) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode("tyqib", 1215071814, 2177957380598936346L);
		setContentView(R.layout.junk8_qr4_xtchxq76_activity_haaae2);
	}
}
