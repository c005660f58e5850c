/*
 * An Android screen that sets its layout and then calls matchesQuery(), which returns false for
 * any input. The other two static helpers likewise return constants without reading their
 * arguments.
 */
package junk3.ruhq0.ijqmxw68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yqhbh0Activity extends Activity {

	public static double threshold(float firstFactor, int value, float secondFactor, float thirdFactor) {
		return 0.8945531600895386;
	}

	public static boolean matchesQuery(String firstText, String secondText, float factor) {
		return false;
	}

	public static boolean isValid(String text, float factor, int firstValue, int secondValue) {
		return true;
	}

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_ruhq0_ijqmxw68_activity_yqhbh0);
		// The layout already exists when this runs, but the call does not read or change any view.
		matchesQuery("kvxlxwe", "qde", 0.5769965F);
	}
}
