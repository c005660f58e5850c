/*
 * Screen that calls pickLevel with literal arguments during creation and then inflates its layout.
 */
package junk8.tln8.duuiqofqfdybcf100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qbylhgki0Activity extends Activity {
	/**
	 * Returns one constant level for any name, seed or count.
	 */
	public static int pickLevel(String name, long seed, int count, long seed2) {
		return 631589760;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickLevel("rxy", -4329236741921154000L, -1133136270, -6821002860255160044L);
		setContentView(R.layout.junk8_tln8_duuiqofqfdybcf100_activity_qbylhgki0);
	}
}
