/*
 * Screen that calls isAllowed with literal arguments during creation and then inflates its layout.
 */
package junk8.tln8.duuiqofqfdybcf100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Domkfg5Activity extends Activity {
	/**
	 * Answers true for every name, value and seed.
	 */
	public static boolean isAllowed(String name, float value, long seed) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed("emlbghphe", 0.5881684F, 4402557498628801251L);
		setContentView(R.layout.junk8_tln8_duuiqofqfdybcf100_activity_domkfg5);
	}
}
