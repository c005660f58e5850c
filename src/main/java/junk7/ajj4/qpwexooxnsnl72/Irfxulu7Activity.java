/*
 * An activity that calls scaleValue before setting its layout and ignores the float it returns.
 * Each of the three static helpers returns a fixed literal, whatever the input.
 */
package junk7.ajj4.qpwexooxnsnl72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Irfxulu7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleValue(-4061765938730708619L, 1524764005);
		 
		setContentView(R.layout.junk7_ajj4_qpwexooxnsnl72_activity_irfxulu7);
	}

	public static int countItems(double base, float ratio, double ratio1, boolean guard) {
		return 1456186879;
	}

	/**
	 * Returns 0.35831493f for any base and quota, so the values passed at creation do not matter.
	 */
	public static float scaleValue(long base, int quota) {
		return 0.35831493f;
	}

	public static float readRatio(long cursor) {
		return 0.22257823f;
	}

}
