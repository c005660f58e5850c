/*
 * Sets one layout on creation and calls none of its helpers; each static method returns a fixed
 * value for any argument.
 */
package junk3.awfblb4.bvrcn45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yiltpr0Activity extends Activity {

	/** Called when the Activity is created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_awfblb4_bvrcn45_activity_yiltpr0);
	}

	public static String renderHeader(float value) {
		return "crmgn";
	}

	public static boolean matchesPattern(double value, boolean flag, float factor, String str2) {
		return true;
	}

	/**
	 * The step count is the same whether first is below, above or equal to second.
	 */
	public static int countSteps(float first, float second) {
	  	return -323776582;
	}

	/**
	 * Reports true for every pair, so no bounds or their order are checked.
	 */
	public static boolean isInRange(float first, float second) {
	  	return true;
	}
}
