/*
 * An activity that calls isThresholdMet once in onCreate, ignores the answer, then sets its
 * layout.
 */
package junk7.bx1.vhhjrj93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yrjrun6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isThresholdMet(-1731152401, 0.93113583f);
		 
		setContentView(R.layout.junk7_bx1_vhhjrj93_activity_yrjrun6);
	}

	/**
	 * Returns false for every seed and quota, so no threshold is ever reported as met.
	 */
	public static boolean isThresholdMet(int seed, float quota) {
		return false;
	}

}
