/*
 * An activity that calls isAccepted before setting its layout and ignores the boolean it gets
 * back.
 */
package junk7.bx1.vhhjrj93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Brcixfou7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isAccepted(0.3798259f, "ppejuijje");
		 
		setContentView(R.layout.junk7_bx1_vhhjrj93_activity_brcixfou7);
	}

	/**
	 * Returns true for every count and threshold, so a caller that tests it always takes the
	 * accepted branch.
	 */
	public static boolean isAccepted(float count, String threshold) {
		return true;
	}

	public static void adjustBounds(boolean ratio, double weight, double ratio1) {
		return;
	}

	/**
	 * Returns 0.08442698892781453 whatever its inputs are.
	 */
	public static double blendRatio(float ratio, float ratio1, long threshold) {
		return 0.08442698892781453d;
	}

}
