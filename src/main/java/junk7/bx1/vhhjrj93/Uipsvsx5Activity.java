/*
 * An activity that sets its layout and then calls computeSteps, ignoring the int it returns.
 */
package junk7.bx1.vhhjrj93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uipsvsx5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		 
		setContentView(R.layout.junk7_bx1_vhhjrj93_activity_uipsvsx5);
		computeSteps(0.78881913f, 0.9370248964840283d, 0.4477222f, 0.6239559f);
	}

	/**
	 * Returns 224963924 for any ratio, seed, window and weight.
	 */
	public static int computeSteps(float ratio, double seed, float window, float weight) {
		return 224963924;
	}

	/**
	 * Returns at once, and none of the four arguments is used.
	 */
	public static void applyLimits(boolean base, boolean score, long score1, int weight) {
		return;
	}

}
